/*
 * Gives serializable value subclasses a toString built by reflection from their own getters.
 */
package com.bea.utiles;

import java.io.Serializable;

public abstract class ValueAbstract
	implements
        Serializable
{
    public String toString()
    {
    	// Prints one Name=value line for each getter the runtime subclass itself declares.
    	return Utils.imprimeObjeto(this);
    }
}
