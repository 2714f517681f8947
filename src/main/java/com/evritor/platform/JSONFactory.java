/*
 * Builds the JSON payloads passed to the game's callbacks: each method creates a new object with a
 * result code under "result" and adds a token, nickname, login type, receipt or message. A
 * JSONException from put is only printed, so callers always get an object back, though it may lack
 * fields.
 */
package com.evritor.platform;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class JSONFactory {


    public JSONFactory() {
    }

    /**
     * Yields {"result":1}, which YSDK.InitAppEx sends through OnInitOver.
     */
    public JSONObject InitSucess(){
        JSONObject map = new JSONObject();
        try {
            map.put(Const.KEY_RESULT, Const.RES_CODE_NO_ERROR);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return map;
    }

    /**
     * The message is added only when it is non-empty, so a null or "" msg yields just
     * {"result":2}.
     */
    public JSONObject InitFail(String msg){
        JSONObject map = new JSONObject();
        try {
            map.put(Const.KEY_RESULT, Const.RES_CODE_INIT_ERROR);
            if(!TextUtils.isEmpty(msg)){
                map.put(Const.KEY_MESSAGE,msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return map;
    }

    /**
     * The token is always written, while an empty nickname is left out, giving for example
     * {"result":1,"token":"abc"}.
     */
    public JSONObject LoginToken(String token, String sugg_nick){
        JSONObject map = new JSONObject();
        try{
            map.put(Const.KEY_RESULT, Const.RES_CODE_NO_ERROR);
            map.put(Const.KEY_TOKEN, token);
            if (!TextUtils.isEmpty(sugg_nick)) {
                map.put(Const.KEY_SUGG_NICK, sugg_nick);
            }
        }catch(JSONException e){
            e.printStackTrace();
        }
        return map;
    }

    /**
     * YSDK passes "ysdk" as login_type with an empty nickname, so the payload holds only result,
     * token and login_type.
     */
    public JSONObject LoginToken(String token, String sugg_nick,String login_type){
        JSONObject map = new JSONObject();
        try{
            map.put(Const.KEY_RESULT, Const.RES_CODE_NO_ERROR);
            map.put(Const.KEY_TOKEN, token);
            if (!TextUtils.isEmpty(sugg_nick)) {
                map.put(Const.KEY_SUGG_NICK, sugg_nick);
            }
            if (!TextUtils.isEmpty(login_type)) {
                map.put(Const.KEY_LOGIN_Type, login_type);
            }
        }catch(JSONException e){
            e.printStackTrace();
        }
        return map;
    }

    /**
     * Unlike the init and login builders, msg is always present, because null or empty becomes "".
     */
    public JSONObject LoginError(int error, String msg){
        JSONObject map = new JSONObject();
        try {
            map.put(Const.KEY_RESULT, error);
            if (!TextUtils.isEmpty(msg)) {
                map.put(Const.KEY_MESSAGE,msg);
            } else {
                map.put(Const.KEY_MESSAGE,"");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return map;
    }

    /**
     * receipt is always written and falls back to ""; YSDK always passes "", so its payload is
     * {"result":1,"receipt":""}.
     */
    public JSONObject PaySucess(String receipt){
        JSONObject map = new JSONObject();
        try{
            map.put(Const.KEY_RESULT, Const.RES_CODE_NO_ERROR);

            if (!TextUtils.isEmpty(receipt)) {
                map.put(Const.KEY_RECEIPT, receipt);
            } else {
                map.put(Const.KEY_RECEIPT, "");
            }
        }catch(JSONException e){
            e.printStackTrace();
        }
        return map;
    }

    /**
     * The caller picks the code, such as RES_CODE_PAY_CANEL (5) or RES_CODE_PAY_ERROR (4); msg
     * falls back to "" as in LoginError.
     */
    public JSONObject PayError(int error, String msg){
        JSONObject map = new JSONObject();
        try{
            map.put(Const.KEY_RESULT, error);

            if (!TextUtils.isEmpty(msg)) {
                map.put(Const.KEY_MESSAGE, msg);
            } else {
                map.put(Const.KEY_MESSAGE, "");
            }
        }catch(JSONException e){
            e.printStackTrace();
        }
        return map;
    }

}
