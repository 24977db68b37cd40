/*
 * Invokes a named public method by reflection on a new instance of a given class, taking arguments
 * as a Vector of two-element Object arrays that hold a Class and a value. execMethod and
 * execGenericMethod share this flow; they differ in how they reject arguments and in whether the
 * result is cast to String or ArrayList. searchMethod checks, by name and return type, whether a
 * class declares a method.
 */
package org.evlelin.impl.grammar.toolbox;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Vector;

import org.apache.log4j.Logger;
import org.evlelin.impl.grammar.exceptions.ExceptionManager;
import org.evlelin.impl.grammar.exceptions.ExceptionsEnum;

public class ReflexionToolBox 
{
	final static Logger log = Logger.getLogger(ReflexionToolBox.class);
	
	/**
	 * The class needs an accessible no-argument constructor. Any failure, such as a missing method
	 * or a result that is not a String, is rethrown as a FATAL ExceptionManager. A null cls or
	 * paramsTab returns the empty string without invoking anything.
	 */
	public static String execMethod(Class cls, String methodToExecute, Vector paramsTab) throws ExceptionManager
	{
		String r = "";
		
		try
		{
			if (cls != null && paramsTab != null) 
			{
				Object o = cls.newInstance();
				boolean badParam = false;
				Class params[] = new Class[paramsTab.size()];
				Object objTab[] = new Object[paramsTab.size()];
				
				for(int i=0; i<paramsTab.size(); i++)
				{
					Object[] singleParam = (Object[])paramsTab.get(i);
					Class type = (Class)singleParam[0];
					params[i] = type;
					objTab[i] = singleParam[1];
					
					// A null type or value stops the loop and skips the call, so the result stays
					// empty.
					if(type==null || singleParam[1]==null)
					{
						badParam = true;
						break;
					}
				}
				
				if(!badParam)
				{
					Method m = cls.getMethod(methodToExecute, params);
					r = (String) m.invoke(o, objTab);
				}
			}
		}
		catch (Exception e)
		{
			throw new ExceptionManager(ExceptionsEnum.FATAL, e.getMessage(), e);
		}

		return r;
	}
	
	public static ArrayList execGenericMethod(Class cls, String methodToExecute, Vector paramsTab) throws ExceptionManager
	{
		ArrayList r = null;
		
		try
		{
			if (cls != null && paramsTab != null) 
			{
				Object o = cls.newInstance();
				boolean badParam = false;
				Class params[] = new Class[paramsTab.size()];
				Object objTab[] = new Object[paramsTab.size()];
				for(int i=0; i<paramsTab.size(); i++)
				{
					Object[] singleParam = (Object[])paramsTab.get(i);
					
					// Only a missing pair is rejected here, and null values are passed through. A
					// null cls or paramsTab yields null.
					if(singleParam==null)
					{
						badParam = true;
						break;
					}
					else
					{
						Class type = (Class)singleParam[0];
						params[i] = type;
						objTab[i] = singleParam[1];
					}
				}
				
				if(!badParam)
				{
					Method m = cls.getMethod(methodToExecute, params);
					r = (ArrayList) m.invoke(o, objTab);
				}
			}
		}
		catch (Exception e)
		{
			throw new ExceptionManager(ExceptionsEnum.FATAL, e.getMessage(), e);
		}

		return r;
	}
	
	/**
	 * Search in parameterized used in internal, if method exists in the class
	 * @param className
	 * @param toSearch
	 * @param type
	 * @return boolean
	 */
	public static boolean searchMethod(Class className, String toSearch, String type) 
	{	
		boolean result = false;
		Method[] meth = null;

		// getDeclaredMethods leaves out inherited methods. The type must be a canonical name such
		// as java.lang.String.
		meth = className.getDeclaredMethods();
			
		for(int i=0; i<meth.length; i++)
		{
			if(meth[i].getName().equals(toSearch)&&meth[i].getReturnType().getCanonicalName().equals(type))
			{
				result = true;
				break;
			}
		}
		
		return result;
	}
	

}
