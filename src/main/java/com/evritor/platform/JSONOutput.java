/*
 * Collects key/value pairs into one JSONObject and renders it with GetText; adding the same key
 * again replaces the earlier value.
 */
package com.evritor.platform;

import org.json.JSONException;
import org.json.JSONObject;

public class JSONOutput {

    public void AddData(Const.OutputKey key, Object value){
        AddData(key.toString(),value);
    }

    public void AddData(String key, Object value){
        try {
            json.put(key,value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public String GetText(){
        return json.toString();
    }


    private JSONObject json=new JSONObject();
}
