/*
 * Local view of the institution catalog with a filtered query, insert and update by user, and a
 * detail lookup by integer key.
 */
package valtavex.spei.ejbs;

import valtavex.spei.clases.values.InstitucionValue;

public interface CatInstitucionFacadeLocal
   extends javax.ejb.EJBLocalObject {

   public  InstitucionValue[] ConsultaInstituciones(InstitucionValue filtro);
   public  boolean InsertaInstitucion(InstitucionValue inst,String usuario);
   public  boolean ActualizaInstitucion(InstitucionValue instit,String usuario);
   public  InstitucionValue ConsultaDetalleInstitucion(Integer clave);

}
