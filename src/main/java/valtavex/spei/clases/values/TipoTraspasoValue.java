package valtavex.spei.clases.values;

/**
 * Every field is a nullable wrapper. activo and tipoFuncion are Integers, so a missing value reads
 * as null, not zero.
 */
public class TipoTraspasoValue extends com.bea.utiles.ValueAbstract {
	  private java.lang.Integer  claveTraspaso;
	  private java.lang.String  descripcion;
	  private java.lang.Integer  tipoFuncion;
	  private java.lang.Integer  activo;
	  
	public TipoTraspasoValue() {
		super();
	}

    /**
     * @return Regresa el valor de claveTraspaso de la instancia ".
     */
    public java.lang.Integer getClaveTraspaso() {
      return claveTraspaso;
    }
    
    /**
     *Asigna el valor de claveTraspaso" de la instancia "
	 @param newClaveTraspaso Es el b. dato java.lang.Integer con el nuevo valor a asignar.
     */
    public void setClaveTraspaso(java.lang.Integer newClaveTraspaso) {
      this.claveTraspaso = newClaveTraspaso;
    }
    
    /**
     * @return Regresa el valor de descripcion de la instancia ".
     */
    public java.lang.String getDescripcion() {
      return descripcion;
    }
    
    /**
     *Asigna el valor de descripcion" de la instancia "
	 @param newDescripcion Es el b. dato java.lang.String con el nuevo valor a asignar.
     */
    public void setDescripcion(java.lang.String newDescripcion) {
      // The only setter here without this.; the parameter name differs from the field, so the
      // field is still assigned.
      descripcion = newDescripcion;
    }
    
    /**
     * @return Regresa el valor de tipoFuncion de la instancia ".
     */
    public java.lang.Integer getTipoFuncion() {
      return tipoFuncion;
    }
    
    /**
     *Asigna el valor de tipoFuncion" de la instancia "
	 @param newTipoFuncion Es el b. dato java.lang.Integer con el nuevo valor a asignar.
     */
    public void setTipoFuncion(java.lang.Integer newTipoFuncion) {
      this.tipoFuncion = newTipoFuncion;
    }
    
    /**
     * @return Regresa el valor de activo de la instancia ".
     */
    public java.lang.Integer getActivo() {
      // Returns null when never set, and unboxing that null into an int throws
      // NullPointerException.
      return activo;
    }
    
    /**
     *Asigna el valor de activo" de la instancia "
	 @param newActivo Es el b. dato java.lang.Integer con el nuevo valor a asignar.
     */
    public void setActivo(java.lang.Integer newActivo) {
      this.activo = newActivo;
    }


}
