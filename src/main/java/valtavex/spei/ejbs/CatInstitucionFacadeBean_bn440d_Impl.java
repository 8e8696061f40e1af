/*
 * Extends the institution catalog session bean with the bookkeeping the container reads and writes
 * through WLEnterpriseBean: busy and local flags, a needs-remove flag, the EJB context, a
 * bean-managed transaction and an integer method state. Each overridden lifecycle method records a
 * state code before calling the inherited method. It restores the previous code in finally, so the
 * recorded state stays correct even when the bean throws.
 */
package valtavex.spei.ejbs;

public final  class CatInstitucionFacadeBean_bn440d_Impl
   extends CatInstitucionFacadeBean
   implements weblogic.ejb20.interfaces.WLEnterpriseBean
{



   /**
    * Code of the callback now running. The overrides below set 1 for setSessionContext, 4 for
    * ejbCreate, 16 for ejbRemove, 32 for ejbActivate and 64 for ejbPassivate.
    */
   private int __WL_method_state;

   private boolean __WL_busy = false;

   private boolean __WL_isLocal = false;

   private boolean __WL_needsRemove;

   private javax.ejb.EJBContext __WL_EJBContext;

   private javax.transaction.Transaction __WL_bmtx;

   public boolean __WL_isBusy() {
       return this.__WL_busy;
   }

   public void __WL_setBusy(boolean busy) {
       this.__WL_busy = busy;
   }

   public boolean __WL_getIsLocal() {
       return this.__WL_isLocal;
   }

   public void __WL_setIsLocal(boolean isLocal) {
       this.__WL_isLocal = isLocal;
   }

   public javax.transaction.Transaction __WL_getBeanManagedTransaction() {
       return __WL_bmtx;
   }

   public void __WL_setBeanManagedTransaction(javax.transaction.Transaction bmtx) {
       __WL_bmtx = bmtx;
   }

   public javax.ejb.EJBContext __WL_getEJBContext() {
       return this.__WL_EJBContext;
   }

   public void __WL_setEJBContext(javax.ejb.EJBContext ctx) {
       this.__WL_EJBContext = ctx;
   }

   public int __WL_getMethodState() {
       return __WL_method_state;
   }

   public void __WL_setMethodState(int state) {
       __WL_method_state = state;
   }

      public boolean __WL_needsRemove() {
          return this.__WL_needsRemove;
      }

      public void __WL_setNeedsRemove(boolean nr) {
          this.__WL_needsRemove = nr;
      }


   public void ejbActivate() {

      // Saving the old code lets calls nest. If the state was 128 when activation runs, it reads
      // 32 during super.ejbActivate and 128 again afterwards.
      int oldState = __WL_method_state;
      try {
         __WL_method_state = 32;
         super.ejbActivate();
      }
      finally {
         __WL_method_state = oldState;
      }
   }

   public void ejbPassivate() {

      int oldState = __WL_method_state;
      try {
         __WL_method_state = 64;
         super.ejbPassivate();
      }
      finally {
         __WL_method_state = oldState;
      }
   }

   public void ejbRemove() {

      int oldState = __WL_method_state;
      try {
         __WL_method_state = 16;
         super.ejbRemove();
      }
      finally {
         __WL_method_state = oldState;
      }
   }

   public void setSessionContext(javax.ejb.SessionContext context) {

      int oldState = __WL_method_state;
      try {
         __WL_method_state = 1;
         super.setSessionContext(context);
      }
      finally {
         __WL_method_state = oldState;
      }
   }
   public void ejbCreate()
   throws javax.ejb.CreateException {
      // The CreateException of the inherited ejbCreate propagates, and the finally block still
      // restores the state.
      int oldState = __WL_method_state;
      try {
         __WL_method_state = 4;
         super.ejbCreate();
      }
      finally {
         __WL_method_state = oldState;
      }
   }
}
