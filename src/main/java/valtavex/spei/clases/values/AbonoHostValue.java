package valtavex.spei.clases.values;

import com.bea.utiles.ValueAbstract;

/**
 * Plain holder for one TBCHEQUERAS row; the setters store values as given and check nothing.
 */
public class AbonoHostValue extends ValueAbstract {
    
    //Datos pertenecientes a TBCHEQUERAS
    private long IdCadena; //Llave de la tabla
    private String ChqRazonRechazo; //Cadena de texto con la razón por la que no fue completado el abono
    private Integer ChqErrClave; //Llave de un error en el sistema host
    private Integer ChqCdClave;
    private String ChqCargoAbono;//A=Abono C=Cargo
    /**
     * Numeric aaaammdd keeps numeric order the same as calendar order.
     */
    private Integer ChqFechaOper; //Fecha de operación (num.aaaammdd)
    /**
     * Stored as a number, so a leading zero is lost: 09:30:15 is held as 93015.
     */
    private Integer ChqHra; //Hora de la operación (num.hhmmss)
    private String ChqOperacion; //Mensaje de error o de éxito de la operación
    /**
     * Null means never set, which is distinct from 0. Unboxing a null to int throws
     * NullPointerException.
     */
    private Integer ChqProcesado; //0=Abono No Procesado 1=Abono Procesado
    private Integer ChqOpClave; //Id. de la Cuenta Clave
    private String ChqRespOperacion; //Tipo de Respuesta: Confirmacion o Recepcion
    private String ChqTipoOperacion; //Tipo de operación, por ejemplo: Inserción, Actualización, Borrado

  public static void main( String[] args ) {
  }
  
    public long getIdCadena() {
        return IdCadena;
    }

    public void setIdCadena(long IdCadena) {
        this.IdCadena = IdCadena;
    }

    public String getChqCargoAbono() {
        return ChqCargoAbono;
    }
    
    public void setChqCargoAbono(String ChqCargoAbono) {
        this.ChqCargoAbono = ChqCargoAbono;
    }
    
    public Integer getChqCdClave() {
        return ChqCdClave;
    }
    
    public void setChqCdClave(Integer ChqCdClave) {
        this.ChqCdClave = ChqCdClave;
    }
    
    public Integer getChqErrClave() {
        return ChqErrClave;
    }
    
    public void setChqErrClave(Integer ChqErrClave) {
        this.ChqErrClave = ChqErrClave;
    }
    
    public String getChqRazonRechazo() {
        return ChqRazonRechazo;
    }
    
    public void setChqRazonRechazo(String ChqRazonRechazo) {
        this.ChqRazonRechazo = ChqRazonRechazo;
    }
    
    public Integer getChqOpClave() {
        return ChqOpClave;
    }
    
    public void setChqOpClave(Integer ChqOpClave) {
        this.ChqOpClave = ChqOpClave;
    }
    
    public String getChqOperacion() {
        return ChqOperacion;
    }
    
    public void setChqOperacion(String ChqOperacion) {
        this.ChqOperacion = ChqOperacion;
    }
    
    public Integer getChqProcesado() {
        return ChqProcesado;
    }
    
    public void setChqProcesado(Integer ChqProcesado) {
        this.ChqProcesado = ChqProcesado;
    }
    
    public String getChqRespOperacion() {
        return ChqRespOperacion;
    }
    
    public void setChqRespOperacion(String ChqRespOperacion) {
        this.ChqRespOperacion = ChqRespOperacion;
    }
    
    public String getChqTipoOperacion() {
        return ChqTipoOperacion;
    }
    
    public void setChqTipoOperacion(String ChqTipoOperacion) {
        this.ChqTipoOperacion = ChqTipoOperacion;
    }

    public Integer getChqFechaOper() {
        return ChqFechaOper;
    }

    public void setChqFechaOper(Integer ChqFechaOper) {
        this.ChqFechaOper = ChqFechaOper;
    }

    public Integer getChqHra() {
        return ChqHra;
    }

    public void setChqHra(Integer ChqHra) {
        this.ChqHra = ChqHra;
    }
}
