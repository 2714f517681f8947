/*
 * Read-only lookups by InputKey name or raw string over one parsed JSONObject. If the text fails
 * to parse, the error is printed and json stays null, so any later GetData or HasKey call throws
 * NullPointerException.
 */
package com.evritor.platform;

import com.evritor.tool.Tool;

import org.json.JSONException;
import org.json.JSONObject;

public class JSONInput {
    public JSONInput(String text){
        Tool.Log("json_input:"+text);
        try {
            json=new JSONObject(text);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public JSONInput(JSONObject json){
        this.json=json;
    }
    public <T> T GetData(Const.InputKey key){
        return GetData(key.toString());
    }

    /**
     * The cast to T is unchecked, so a type mismatch surfaces at the caller's assignment; for
     * example, int p = GetData(...) on a missing key unboxes null and throws.
     */
    public <T> T GetData(String key){
        try {
            if(json.has(key))
                return (T)json.get(key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public boolean HasKey(Const.InputKey key){
        return HasKey(key.toString());
    }

    public boolean HasKey(String key){
        return json.has(key);
    }


    private JSONObject json;
}
