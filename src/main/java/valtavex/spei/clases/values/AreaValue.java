/*
 * Holds an area's key, cost-center number and description as three nullable fields. It does not
 * extend ValueAbstract, and its accessor names keep the int and str prefixes of the fields, as in
 * getIntAreaClave.
 */
package valtavex.spei.clases.values;

/**
 * No constructor, so all three fields are null until set.
 */
public class AreaValue {

    private Integer intAreaClave;
    private Integer intAreaCentroCostos;
    private String strAreaDescripcion;

    public Integer getIntAreaCentroCostos() {
        return intAreaCentroCostos;
    }

    public void setIntAreaCentroCostos(Integer intAreaCentroCostos) {
        this.intAreaCentroCostos = intAreaCentroCostos;
    }

    public Integer getIntAreaClave() {
        return intAreaClave;
    }

    public void setIntAreaClave(Integer intAreaClave) {
        this.intAreaClave = intAreaClave;
    }

    public String getStrAreaDescripcion() {
        return strAreaDescripcion;
    }

    public void setStrAreaDescripcion(String strAreaDescripcion) {
        this.strAreaDescripcion = strAreaDescripcion;
    }

}
