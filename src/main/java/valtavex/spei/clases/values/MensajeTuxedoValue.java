package valtavex.spei.clases.values;

import com.bea.utiles.ValueAbstract;

/**
 * Value holder for a Tuxedo message's header data. Every field is a String or a wrapper type, so
 * any of them may be null until set, and callers that unbox the numeric ones must handle null.
 */
public class MensajeTuxedoValue extends ValueAbstract
{
    private String nombreMensaje;
    private String fechaMaquina;
    private String horaMaquina;
    private String fechaOperacion;
    
    /**
     * Folios are Integer rather than int, so an unset folio reads as null, not as zero.
     */
    private Integer folioSolicitud;
    private Integer folioServidor;
    
    private Short edoSolicitud;
    private Integer cveOwnInst;
    private Integer cveInstitucion;
    private Short indInstitucion;
    
    private Short indCertFirm;
    private Short modulo;

    /*------------------folio de la solicitud a cancelar---------*/
    private Integer folioSolicitudXCancelar;
    
    private String cerClave;
    private String numSerieCert;
    
    
    
    /**
     * @return the nombreMensaje
     */
    public String getNombreMensaje() {
        return nombreMensaje;
    }
    /**
     * @param nombreMensaje the nombreMensaje to set
     */
    public void setNombreMensaje(String newNombreMensaje) {
        this.nombreMensaje = newNombreMensaje;
    }
    /**
     * @return the fechaMaquina
     */
    public String getFechaMaquina() {
        return fechaMaquina;
    }
    /**
     * @param fechaMaquina the fechaMaquina to set
     */
    public void setFechaMaquina(String newFechaMaquina) {
        this.fechaMaquina = newFechaMaquina;
    }
    /**
     * @return the horaMaquina
     */
    public String getHoraMaquina() {
        return horaMaquina;
    }
    /**
     * @param horaMaquina the horaMaquina to set
     */
    public void setHoraMaquina(String newHoraMaquina) {
        this.horaMaquina = newHoraMaquina;
    }
    /**
     * @return the fechaOperacion
     */
    public String getFechaOperacion() {
        return fechaOperacion;
    }
    /**
     * @param fechaOperacion the fechaOperacion to set
     */
    public void setFechaOperacion(String newFechaOperacion) {
        this.fechaOperacion = newFechaOperacion;
    }

    /**
     * @param folioSolicitudXCancelar the folioSolicitudXCancelar to set
     */
    public void setFolioSolicitudXCancelar(Integer newFolioSolicitud) {
        this.folioSolicitudXCancelar = newFolioSolicitud;
    }

    /**
     * @return the folioSolicitudXCancelar
     */
    public Integer getFolioSolicitudXCancelar() {
        return folioSolicitudXCancelar;
    }

	/**
     * @return the folioSolicitud
     */
    public Integer getFolioSolicitud() {
        return folioSolicitud;
    }
    
    /**
     * @param folioSolicitud the folioSolicitud to set
     */
    public void setFolioSolicitud(Integer newFolioSolicitud) {
        this.folioSolicitud = newFolioSolicitud;
    }
    
    /**
     * @return the folioServidor
     */
    public Integer getFolioServidor() {
        return folioServidor;
    }
    
    /**
     * @param folioServidor the folioServidor to set
     */
    public void setFolioServidor(Integer newFolioServidor) {
        this.folioServidor = newFolioServidor;
    }
    
    /**
     * @return the edoSolicitud
     */
    public Short getEdoSolicitud() {
        return edoSolicitud;
    }
    
    /**
     * @param edoSolicitud the edoSolicitud to set
     */
    public void setEdoSolicitud(Short newEdoSolicitud) {
        this.edoSolicitud = newEdoSolicitud;
    }
    /**
     * @return the cveOwnInst
     */
    public Integer getCveOwnInst() {
        return cveOwnInst;
    }
    /**
     * @param cveOwnInst the cveOwnInst to set
     */
    public void setCveOwnInst(Integer newCveOwnInst) {
        this.cveOwnInst = newCveOwnInst;
    }
    /**
     * @return the cveInstitucion
     */
    public Integer getCveInstitucion() {
        return cveInstitucion;
    }
    /**
     * @param cveInstitucion the cveInstitucion to set
     */
    public void setCveInstitucion(Integer newCveInstitucion) {
        this.cveInstitucion = newCveInstitucion;
    }
    /**
     * @return the indInstitucion
     */
    public Short getIndInstitucion() {
        return indInstitucion;
    }
    /**
     * @param indInstitucion the indInstitucion to set
     */
    public void setIndInstitucion(Short newIndInstitucion) {
        this.indInstitucion = newIndInstitucion;
    }
    /**
     * @return the indCertFirm
     */
    public Short getIndCertFirm() {
        return indCertFirm;
    }
    /**
     * @param indCertFirm the indCertFirm to set
     */
    public void setIndCertFirm(Short newIndCertFirm) {
        this.indCertFirm = newIndCertFirm;
    }
    /**
     * @return the modulo
     */
    public Short getModulo() {
        return modulo;
    }
    /**
     * @param modulo the modulo to set
     */
    public void setModulo(Short newModulo) {
        this.modulo = newModulo;
    }

	public String getCerClave() {
		return cerClave;
	}

	public void setCerClave(String newCerClave) {
	    this.cerClave = newCerClave;
	}

    public String getNumSerieCert()
    {
        return this.numSerieCert;
    }

    public void setNumSerieCert(String numSerieCert)
    {
        this.numSerieCert = numSerieCert;
    }
    
    /**
     * Builds a new instance through the getters and setters. Sharing the references is enough
     * because String, Integer and Short are immutable, so a later setter call on either object
     * never shows in the other.
     */
    public MensajeTuxedoValue clonar() {
        MensajeTuxedoValue clon = null;
        
        clon = new MensajeTuxedoValue();
        
        clon.setNombreMensaje(this.getNombreMensaje());
        clon.setFechaMaquina(this.getFechaMaquina());
        clon.setHoraMaquina(this.getHoraMaquina());
        clon.setFechaOperacion(this.getFechaOperacion());
        
        clon.setFolioSolicitud(this.getFolioSolicitud());
        clon.setFolioServidor(this.getFolioServidor());
        
        clon.setEdoSolicitud(this.getEdoSolicitud());
        clon.setCveOwnInst(this.getCveOwnInst());
        clon.setCveInstitucion(this.getCveInstitucion());
        clon.setIndInstitucion(this.getIndInstitucion());
        
        clon.setIndCertFirm(this.getIndCertFirm());
        clon.setModulo(this.getModulo());
        clon.setFolioSolicitudXCancelar(this.getFolioSolicitudXCancelar());

        clon.setCerClave(this.getCerClave());
        clon.setNumSerieCert(this.getNumSerieCert());
        
        return clon;
    }
}
