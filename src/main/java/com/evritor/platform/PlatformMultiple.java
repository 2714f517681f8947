/*
 * Routes each game call to one of several child platforms. InitAppEx reads the Platform_Configs
 * array, creates each child by reflection from its "Class" name, and initialises it with its own
 * config object and the shared game object name. Each later call reads the integer Platform field
 * from the JSON text and forwards the unchanged text to the child at that index, which parses it
 * again.
 */
package com.evritor.platform;

import com.evritor.data.DataManager;
import com.evritor.tool.Tool;

import org.json.JSONArray;
import org.json.JSONObject;

public class PlatformMultiple extends PlatformBase {
    /**
     * Indices follow the order of Platform_Configs; a slot whose creation or initialisation threw
     * stays null.
     */
    private PlatformBase[] platforms;
    @Override
    public void InitAppEx(String json_text) {
        JSONInput ji = new JSONInput(json_text);
        // If Platform_Configs is missing, this is null and the length() call below throws.
        JSONArray list_platform=ji.GetData(Const.InputKey.Platform_Configs);
        platforms=new PlatformBase[list_platform.length()];
        String gameobject = (String) DataManager.Get("gameobject");
        for(int i=0;i<platforms.length;++i){
            try {
                JSONObject j=(JSONObject)list_platform.get(i);
                String classname=j.getString("Class");
                // The named class needs a public no-argument constructor, for example
                // {"Class":"com.evritor.platform.YSDK"}.
                PlatformBase p = (PlatformBase) Class.forName(classname).newInstance();
                Tool.Log("PlatformBase p="+p+"    classname="+classname);
                p.InitApp(GetActivity(),j.toString(),gameobject);
                platforms[i]=p;
            }
            catch (Exception e){
                e.printStackTrace();
            }
        }
        // Each child's constructor replaced the static instance, so it is reset here so that
        // GetInstance returns this dispatcher.
        instance = this;
    }

    @Override
    public void Login(String json_text) {
        JSONInput ji=new JSONInput(json_text);
        // GetData unboxes to int: a missing Platform key throws NullPointerException, and a value
        // outside 0 to platforms.length-1 throws ArrayIndexOutOfBoundsException. Every forwarding
        // method below behaves the same way.
        int p=ji.GetData(Const.InputKey.Platform);
        platforms[p].Login(json_text);

    }

    @Override
    public String PayPrepare(String json_text) {
        JSONInput ji=new JSONInput(json_text);
        int p=ji.GetData(Const.InputKey.Platform);
        return platforms[p].PayPrepare(json_text);
    }

    @Override
    public void Pay(String json_text) {
        JSONInput ji=new JSONInput(json_text);
        int p=ji.GetData(Const.InputKey.Platform);
        platforms[p].Pay(json_text);
    }

    @Override
    public void Exit(String json_text) {
        JSONInput ji=new JSONInput(json_text);
        int p=ji.GetData(Const.InputKey.Platform);
        platforms[p].Exit(json_text);
    }

    @Override
    public void SetUserData(String json_text) {
        JSONInput ji=new JSONInput(json_text);
        int p=ji.GetData(Const.InputKey.Platform);
        platforms[p].SetUserData(json_text);
    }

    @Override
    public void MoreGame(String json_text) {
        JSONInput ji=new JSONInput(json_text);
        int p=ji.GetData(Const.InputKey.Platform);
        platforms[p].MoreGame(json_text);
    }

    @Override
    public void Event(String json_text) {
        JSONInput ji=new JSONInput(json_text);
        int p=ji.GetData(Const.InputKey.Platform);
        platforms[p].Event(json_text);
    }

    @Override
    public String GetUserData(String json_text) {
        JSONInput ji=new JSONInput(json_text);
        int p=ji.GetData(Const.InputKey.Platform);
        return platforms[p].GetUserData(json_text);
    }

    @Override
    public String GetConfig() {
        return null;
    }

    @Override
    public void Logout(String json_text) {
        JSONInput ji=new JSONInput(json_text);
        int p=ji.GetData(Const.InputKey.Platform);
        platforms[p].Logout(json_text);
    }

    @Override
    public void Quit(String json) {
        JSONInput ji=new JSONInput(json);
        int p=ji.GetData(Const.InputKey.Platform);
        platforms[p].Quit(json);
    }
}
