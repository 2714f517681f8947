/*
 * Maps event keys to lists of EventDelegate callbacks. Delegates are registered and removed for
 * each key, and CallEvent passes a single argument array to every delegate under that key.
 */
package com.evritor.event;

import com.evritor.tool.Tool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EventManager<T> 
{
	private HashMap<T,List<EventDelegate>> dic = new HashMap<T,List<EventDelegate>>();
	
	/**
	 * Creates and stores an empty list the first time a key is looked up, so RemoveEvent and
	 * CallEvent on an unknown key also add an entry.
	 */
	private List<EventDelegate> GetFunList(T t)
	{
		if (!dic.containsKey(t))
		{
			List<EventDelegate> list= new ArrayList<EventDelegate>();
			
			dic.put(t, list);
		}
		
		return dic.get(t);
	}
	
	
	public void RegistEvent(T evt,EventDelegate fun)
	{ 
		Tool.Log("RegistEvent:" +evt +"   Fun:"+fun);

		
		List<EventDelegate> list=GetFunList(evt);
		
		if (!list.contains(fun))
		{
			list.add(fun);
		}
	}
	public void RemoveEvent(T evt,EventDelegate fun)
	{
		Tool.Log("RemoveEvent:" +evt +"   Fun:"+fun);

		List<EventDelegate> list=GetFunList(evt);
		
		if (list.contains(fun))
		{
			list.remove(fun);
		}
	}
	public void CallEvent(T t,Object [] objs)
	{
		Tool.Log("CallEvent:" +t +"   Object:"+objs);
		List<EventDelegate> list=GetFunList(t);
		
		// Calls the newest registration first. Going backwards means a delegate that removes
		// itself during its call does not cause the others to be skipped, and any delegate added
		// during the loop waits for the next CallEvent.
		for (int i=list.size()-1;i>=0;i--)
		{
			list.get(i).OnEvent(objs);
		}
	}
}
