// Stand-in for the application server's weblogic.ejb20.interfaces.WLEnterpriseBean: what the
// container and the generated EO/ELO objects call on a bean instance (the *_Impl classes).
package weblogic.ejb20.interfaces;

public interface WLEnterpriseBean
{
    int __WL_getMethodState();

    void __WL_setMethodState(int ms);
}
