/*
 * Holds one institution record plus a Long sequence number, BitConsecutivo. Key, index, name and
 * three state strings repeat the fields of InstitucionValue, except that the last state is named
 * IntEstado rather than InsEstado. Setters store values as given with no checks, so null is
 * accepted, and every field starts null.
 */
package valtavex.spei.clases.values;

import com.bea.utiles.ValueAbstract;

public class InstitucionJNValue extends ValueAbstract
{
	//---- Constructor ------------------------------------------------------
	public InstitucionJNValue()
	{}

    public Long getBitConsecutivo()
    {
        return this.BitConsecutivo;
    }
    
    public void setBitConsecutivo( Long BitConsecutivo )
    {
        this.BitConsecutivo = BitConsecutivo;
    }
    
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
     
     /**
      * These accessors use the Int prefix, unlike the Ins prefix of the other state fields, so
      * callers must use these exact names.
      */
     public String getIntEstado()
     { 		
         return this.IntEstado; 
     }
    
     public void setIntEstado( String intEstado )
     { 		
     	this.IntEstado = intEstado;
     }
	
	/**
	 * Boxed Long, so it reads as null until set, and unboxing it unset throws
	 * NullPointerException.
	 */
	private Long BitConsecutivo;    
	private Integer InsClave;
	private Integer InsIndice;
    private String InsNombre;
    private String InsEdoRecep;
    private String InsEdoConec;
    private String IntEstado;
}
