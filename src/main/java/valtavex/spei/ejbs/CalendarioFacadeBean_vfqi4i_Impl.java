/*
 * Extends CalendarioFacadeBean with the bookkeeping the container reads through WLEnterpriseBean:
 * busy and local flags, a bean-managed transaction, the EJB context, a removal flag and an integer
 * method state. Each lifecycle callback records its own state code, calls the bean's version, and
 * restores the previous code in a finally block. The EOImpl uses the same pattern with code 128
 * around business calls.
 */
package valtavex.spei.ejbs;

import weblogic.ejb20.interfaces.WLEnterpriseBean;

public final class CalendarioFacadeBean_vfqi4i_Impl extends CalendarioFacadeBean implements WLEnterpriseBean{
   public boolean __WL_isBusy(){ return __WL_busy; }
   public void __WL_setBusy(boolean f){ __WL_busy = f;}
   public boolean __WL_getIsLocal(){ return __WL_isLocal; }
   public void __WL_setIsLocal(boolean f){ __WL_isLocal = f; }   
   public javax.transaction.Transaction __WL_getBeanManagedTransaction() {  return __WL_bmtx; } 
   public void __WL_setBeanManagedTransaction(javax.transaction.Transaction tx2) {  __WL_bmtx = tx2; } 
   public javax.ejb.EJBContext __WL_getEJBContext() { return __WL_EJBContext; } 
   public void __WL_setEJBContext(javax.ejb.EJBContext ctx) { __WL_EJBContext = ctx; } 
   public int __WL_getMethodState() { return __WL_method_state; } 
   public void __WL_setMethodState(int s) { __WL_method_state = s; } 
   public boolean __WL_needsRemove() { return __WL_needsRemove; } 
   public void __WL_setNeedsRemove(boolean f) { __WL_needsRemove = f; }

   /**
    * Restoring in finally means an exception from the bean's callback cannot leave the state at
    * 32. The other callbacks do the same with 64, 16, 1 and 4.
    */
   public void ejbActivate() {int state = __WL_method_state;try{__WL_method_state = 32; super.ejbActivate(); } finally { __WL_method_state = state; }}
   public void ejbPassivate() {int state = __WL_method_state;try{__WL_method_state = 64; super.ejbPassivate(); } finally { __WL_method_state = state; }}
   public void ejbRemove() {int state = __WL_method_state;try{__WL_method_state = 16; super.ejbRemove(); } finally { __WL_method_state = state; }}
   public void setSessionContext(javax.ejb.SessionContext sc) {int state = __WL_method_state;try{__WL_method_state = 1; super.setSessionContext(sc); } finally { __WL_method_state = state; }}
   public void ejbCreate() throws javax.ejb.CreateException {int state = __WL_method_state;try{__WL_method_state = 4; super.ejbCreate(); } finally { __WL_method_state = state; }}
   private javax.ejb.EJBContext __WL_EJBContext;
   private javax.transaction.Transaction __WL_bmtx;
   private boolean __WL_busy = false; 
   private boolean __WL_isLocal = false; 
   private int      __WL_method_state; 
   private boolean  __WL_needsRemove; 
}
