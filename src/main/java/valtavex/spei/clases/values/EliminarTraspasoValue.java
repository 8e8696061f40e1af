package valtavex.spei.clases.values;

import java.util.ArrayList;

/**
 * Carries the transfer deletion message on top of the common message fields inherited from
 * MensajeTuxedoValue: number of transfers, reason and request folios.
 */
public class EliminarTraspasoValue extends MensajeTuxedoValue {
    /*=========================  Datos de Eliminar Traspaso  ======================================*/ 
    private Integer   numTraspasos;
    private Character motivo;
    private ArrayList foliosSolicitud;

    public Integer getNumTraspasos() { 
        return this.numTraspasos; 
    }
    public void setNumTraspasos( Integer newNumTraspasos ) { 
        this.numTraspasos = newNumTraspasos; 
    }

    public Character getMotivo() { 
        return this.motivo; 
    }
    public void setMotivo( Character newMotivo ) { 
        this.motivo = newMotivo; 
    }

    public ArrayList getFoliosSolicitud() { 
        return this.foliosSolicitud; 
    }
    public void setFoliosSolicitud( ArrayList newFoliosSolicitud ) { 
        this.foliosSolicitud = newFoliosSolicitud; 
    }
}
