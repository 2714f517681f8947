/*
 * Looks up Android resource IDs by name at run time, using reflection on the app's generated R
 * class, which is named from the package name.
 */
package com.evritor.res;

import android.app.Activity;

import java.lang.reflect.Field;

public class ResourcesR
{
    private Class<?> resource;
    private String class_name;
    
    public ResourcesR(Activity activity)
    {
        class_name=activity.getPackageName()+".R";
        try
        {
            resource=Class.forName(class_name);
        }
        catch(ClassNotFoundException e)
        {
            e.printStackTrace();
        }
    }
    public int GetResourseID(String res_name,String res_type)
    {
        int id=0;
        try
        {
            // For type layout and name share_select this reads the static field
            // <package>.R$layout.share_select. Any failure, including a null resource left by the
            // constructor, is caught and gives 0.
            Class<?> idClass=Class.forName(resource.getName()+"$"+res_type);
            Field field=idClass.getDeclaredField(res_name);
            id=field.getInt(idClass);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        return id;
    }
}
