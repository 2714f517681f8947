package com.evritor.data;

import java.util.HashMap;

/**
 * One store for the whole app: values set under a name are read back under that name.
 */
public class DataManager
{
    private static HashMap<String, Object> data = new HashMap<String, Object>();

    public static void Set(String key, Object value)
    {
        data.put(key, value);
    }

    public static Object Get(String key)
    {
        return data.get(key);
    }
}
