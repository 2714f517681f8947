/*
 * Holds two enums: kinds of call parameters, and result codes that include camera and gallery
 * sources.
 */
package com.evritor.album;

public class CommonUtil
{
	public static enum ENUM_PARAM 
	{
		eParam_ObjectName,
		eParam_FuncName,
		eParam_FileName 	
	};

	public static enum ENUM_RESULT
	{
		eResult_Failed,		//获取失败
		eResult_Camera,		//照相获取
		eResult_Picture,	//图库中获取
		eResult_Cancel,
		eResult_Success,
		eResult_Finish
	};
}
