/*
 * The callback that EventManager.CallEvent invokes with the event's argument array.
 */
package com.evritor.event;

public interface EventDelegate 
{
	void OnEvent(Object[] objs);
}
