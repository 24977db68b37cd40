package org.evlelin.lf.tools;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.apache.log4j.Logger;
import org.evlelin.lf.GlobalEvlelin;
import org.evlelin.lf.exceptions.ExceptionManager;
import org.evlelin.lf.exceptions.ExceptionsEnum;

/**
 * Reflection helpers that build a fresh instance of the target class through its public
 * no-argument constructor and call a public method on it, wrapping any failure in a FATAL
 * ExceptionManager.
 */
public class ReflexionToolBox {
  
	/** le logger **/
	final static Logger log = Logger.getLogger(ReflexionToolBox.class);

	/**
	 * instancie la classe et execute la methode demandee, le resultat est une ArrayList
	 */
	public static ArrayList execGenericMethodWithArrayListReturn(Class targetClass,String methodeToExecute,Vector parameters) throws ExceptionManager {
		
		boolean error=false;
		// Null is returned when targetClass or parameters is null or an element is null, so
		// callers must handle null as well as an exception.
		ArrayList tabListe=null;
		/**
		 * inspection des classes
		 **/
		try {
		  /** verifications parametres **/
			if (targetClass==null || parameters==null) return tabListe;

			/** creation d'une instance de la classe **/
			Object targetObject = targetClass.newInstance();

			/** Call the called method **/
		
			Class paramsFormat[]=new Class[parameters.size()];
			Object paramsData[]=new Object[parameters.size()];
		
			for (int j1=0;j1<parameters.size();j1++) {
				// Each element must be an Object[] of at least two entries: index 0 the parameter
				// Class used for method lookup, index 1 the value passed. A non-array element
				// throws ClassCastException, caught below.
				Object[] elems=(Object[])parameters.get(j1);
				// A null element stops the loop and skips the call, so the method returns null
				// instead of throwing.
				if (elems==null) {
					error=true;
					break;
				}
				paramsFormat[j1]=(Class)elems[0];
				paramsData[j1]=elems[1];
			}
		
			// getMethod matches the declared types exactly, so a parameter declared as int needs
			// int.class in elems[0], not Integer.class. A non-ArrayList result fails the cast and
			// ends up as a FATAL ExceptionManager.
			if (!error) tabListe=(ArrayList)targetClass.getMethod(methodeToExecute,paramsFormat).invoke(targetObject,paramsData);
		} catch (Exception e) {
			throw new ExceptionManager(ExceptionsEnum.FATAL,Messages.getString("ReflexionToolBox.1"),e); //$NON-NLS-1$
		}
		
		return tabListe;
	}
	
	/**
	 * instancie la classe et execute la methode demandee, le resultat est un Object
	 */

	public static Object execGenericMethodWithObjectReturn(Class targetClass,String methodeToExecute,Vector parameters) throws ExceptionManager {
	  
		boolean error=false;
		Object monObjet=null;
		/**
		 * inspection des classes
		 **/
		try {
		  /** verifications parametres **/
			if (targetClass==null || parameters==null) return monObjet;

			/** creation d'une instance de la classe **/
			Object targetObject = targetClass.newInstance();

			/** Call the called method **/
		
			Class paramsFormat[]=new Class[parameters.size()];
			Object paramsData[]=new Object[parameters.size()];
		
			for (int j1=0;j1<parameters.size();j1++) {
				// Same parameter format as execGenericMethodWithArrayListReturn: {Class, value}
				// pairs, and a null element skips the call.
				Object[] elems=(Object[])parameters.get(j1);
				if (elems==null) {
					error=true;
					break;
				}
				paramsFormat[j1]=(Class)elems[0];
				paramsData[j1]=elems[1];
			}
		
			// Any return type is accepted; a void method yields null.
			if (!error) monObjet=targetClass.getMethod(methodeToExecute,paramsFormat).invoke(targetObject,paramsData);
		} catch (Exception e) {
			throw new ExceptionManager(ExceptionsEnum.FATAL,Messages.getString("ReflexionToolBox.1"),e); //$NON-NLS-1$
		}
		
		return monObjet;
	}
	
	/**
	 * execute la methode init de la cible et enregistre le menu obtenu
	 */
	public static int execInitMethodForJMenu(String cleInit) {
		int erreur=0;
		/** execution de la methode d'inspection des composants **/
		try {
			// The key is looked up in the target list and its value must be a fully qualified
			// class name; a missing key or unknown class ends in the catch.
			Class targetClass=Class.forName((String)GlobalEvlelin.getInstance().getTargetList().get(cleInit));
			Vector params=new Vector(); // liste des parametres que l'on ajoute a la methode
			// An empty Vector selects a no-argument init method.
			GlobalEvlelin.getInstance().setMenu(execGenericMethodWithArrayListReturn(targetClass,"init",params)); //$NON-NLS-1$
		} catch (Exception e) {
			// Every failure, including ExceptionManager from the reflective call, is reduced to
			// -1, so the cause is lost.
			erreur=-1;
		}
		return erreur;
	}
	
	/**
	 * execute la methode init de la cible, 0 si succes, -1 sinon
	 */
	public static int execInitMethod(String cleInit) {
		int erreur=0;
		/** execution de la methode d'inspection des composants **/
		try {
			Class targetClass=Class.forName((String)GlobalEvlelin.getInstance().getTargetList().get(cleInit));
			Vector params=new Vector(); // liste des parametres que l'on ajoute a la methode
			execGenericMethodWithArrayListReturn(targetClass,"init",params); //$NON-NLS-1$
		} catch (Exception e) {
			erreur=-1;
		}
		return erreur;
	}
	
	/**
	 * execute la methode init de la cible et renvoie son resultat
	 */
	@SuppressWarnings("unchecked")
	public static List<Object> execInitMethodWithReturn(String cleInit) throws ExceptionManager {
		List<Object> monObjet=null;
		/** execution de la methode d'inspection des composants **/
		try {
			Class targetClass=Class.forName((String)GlobalEvlelin.getInstance().getTargetList().get(cleInit));
			Vector params=new Vector(); // liste des parametres que l'on ajoute a la methode
			// The cast is unchecked, so a non-List result only fails later, at the caller's first
			// use as a List.
			monObjet= (List<Object>)execGenericMethodWithObjectReturn(targetClass,"init",params); //$NON-NLS-1$
		} catch (Exception e) {
			throw new ExceptionManager(ExceptionsEnum.FATAL,Messages.getString("ReflexionToolBox.2")+" : init",e); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		return monObjet;
	}
	
	/**
	 * execute la methode init de la cible avec les parametres donnes et renvoie son resultat
	 */
	@SuppressWarnings("unchecked")
	public static List<Object> execInitMethodWithReturn(String cleInit,Vector<Object[]> params) throws ExceptionManager {
		List<Object> monObjet=null;
		/** execution de la methode d'inspection des composants **/
		try {
			Class targetClass=Class.forName((String)GlobalEvlelin.getInstance().getTargetList().get(cleInit));
			monObjet=(List<Object>)execGenericMethodWithObjectReturn(targetClass,"init",params); //$NON-NLS-1$
		} catch (Exception e) {
			throw new ExceptionManager(ExceptionsEnum.FATAL,Messages.getString("ReflexionToolBox.2")+" : init",e); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		return monObjet;
	}
	
	/**
	 * execute n'importe quelle methode en ignorant sa valeur de retour
	 * @throws ExceptionManager 
	 */
	public static void execMethod(String classe,String methode,Vector<Object[]>params) throws ExceptionManager {
		/** execution de la methode d'inspection des composants **/
		try {
			// Wraps an ExceptionManager already thrown by the helper a second time, adding the
			// method name to the message.
			execGenericMethodWithObjectReturn(Class.forName(classe),methode,params);
		} catch (Exception e) {
			throw new ExceptionManager(ExceptionsEnum.FATAL,Messages.getString("ReflexionToolBox.2")+" : "+methode,e); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
	}
	

	public static void execMethodWithNoReturn(Class targetClass,String methodeToExecute,Vector<Object[]> parameters) throws ExceptionManager {
		
		boolean error=false;
		/**
		 * inspection des classes
		 **/
		try {
		  /** verifications parametres **/
			if (targetClass==null || parameters==null || methodeToExecute==null || methodeToExecute.equals("")) return; //$NON-NLS-1$

			/** creation d'une instance de la classe **/
			Object targetObject = targetClass.newInstance();

			/** Call the called method **/
		
			Class paramsFormat[]=new Class[parameters.size()];
			Object paramsData[]=new Object[parameters.size()];
		
			for (int j1=0;j1<parameters.size();j1++) {
				Object[] elems=parameters.get(j1);
				if (elems==null) {
					error=true;
					break;
				}
				paramsFormat[j1]=(Class)elems[0];
				paramsData[j1]=elems[1];
			}
		
			// The result is discarded; a null element in parameters skips the call without any
			// error.
			if (!error) targetClass.getMethod(methodeToExecute,paramsFormat).invoke(targetObject,paramsData);
		} catch (Exception e) {
			throw new ExceptionManager(ExceptionsEnum.FATAL,Messages.getString("ReflexionToolBox.1"),e); //$NON-NLS-1$
		}
	}
}
