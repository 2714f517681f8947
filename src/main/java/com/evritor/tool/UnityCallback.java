/*
 * Forwards a named function call with a string argument to one fixed Unity game object through
 * UnityPlayer.UnitySendMessage.
 */
package com.evritor.tool;

import com.unity3d.player.UnityPlayer;

public class UnityCallback
{

    private String gameobject;

    public UnityCallback(String _gameobject)
    {
        gameobject = _gameobject;
    }

    public void CallFunction(String function, String param)
    {
        Tool.Log("CallFunction:" + gameobject + "   " + function + "   " + param);
        UnityPlayer.UnitySendMessage(gameobject, function, param);
    }

}
