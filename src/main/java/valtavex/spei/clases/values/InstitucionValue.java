/*
 * Holds one institution's Integer key and index, its name, and reception, connection and general
 * state strings. Each getter returns the value last given to its setter, with no conversion or
 * check, and all fields are null until set.
 */
package valtavex.spei.clases.values;

import com.bea.utiles.ValueAbstract;

public class InstitucionValue extends ValueAbstract
{
	//---- Constructor ------------------------------------------------------
	public InstitucionValue()
	{}
    
    public Integer getInsClave()
    {
        return this.InsClave;
    }
    
    public void setInsClave( Integer InsClave )
    {
        this.InsClave	= InsClave;
    }
    
    public Integer getInsIndice()
    {
        return this.InsIndice;
    }
    
    public void setInsIndice( Integer insIndice )
    {
        this.InsIndice	= insIndice;
    }
    
    public String getInsNombre()
    { 		
        return this.InsNombre; 
    }
    
    public void setInsNombre( String insNombre )
    { 		
     	this.InsNombre = insNombre;
    }
    
    public String getInsEdoRecep()
    { 		
        return this.InsEdoRecep; 
    }
    
    public void setInsEdoRecep( String insEdoRecep )
    { 		
     	this.InsEdoRecep = insEdoRecep;
     }
    
     public String getInsEdoConec()
     { 		
         return this.InsEdoConec; 
     }
    
     public void setInsEdoConec( String insEdoConec )
     { 		
     	this.InsEdoConec = insEdoConec;
     }
     
     public String getInsEstado()
     { 		
         return this.InsEstado; 
     }
    
     public void setInsEstado( String insEstado )
     { 		
     	this.InsEstado = insEstado;
     }
	    
	/**
	 * Integer rather than int, so an unset key reads as null and unboxing it throws
	 * NullPointerException.
	 */
	private Integer InsClave;
	private Integer InsIndice;
    private String InsNombre;
    private String InsEdoRecep;
    private String InsEdoConec;
    private String InsEstado;
}
