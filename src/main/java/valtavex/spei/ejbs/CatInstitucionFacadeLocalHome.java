/*
 * Local home whose create returns the in-process institution catalog facade.
 */
package valtavex.spei.ejbs;

public interface CatInstitucionFacadeLocalHome
   extends javax.ejb.EJBLocalHome {


   public CatInstitucionFacadeLocal create()
   throws javax.ejb.CreateException;

}
