package com.bea.utiles;

import java.sql.Connection;
import java.sql.SQLException;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.sql.DataSource;

/**
 * Clase base para el acceso a datos
 */
public abstract class DAO implements Constantes
{
    private String dataSource;
    private Connection cn;
    private Context ctx;
    private DataSource ds;
    
    public DAO()
    {
        this.dataSource = JNDI_DS_OMISION;
        this.cn = null;
        this.ctx = null;
        this.ds = null;
    }
    
    /***************** CONEXION A BASES DE DATOS *******************************/
    private DataSource getDataSource() throws NamingException
    {
        // The context is obtained only once, and one given through setContext is used instead.
        if(this.ctx==null)
            this.ctx = Utils.getContexto();
        this.ds = (DataSource)ctx.lookup(dataSource);
        return this.ds;
    }
    
    public void setDataSourceJNDI(String ds)
    {
        this.dataSource=ds;
        this.ds=null;
    }
    
    public void setContext(Context contexto)
    {
        this.ctx = contexto;
    }
    
    
    public Connection getConexionActiva()
    {
        return this.cn;
    }
    
    public void cierraConexion() throws SQLException
    {
        // The reference is kept, so getConexionActiva returns the closed connection until
        // creaConexion runs again.
        if(this.cn != null)
            this.cn.close();
    }
    
    /**
     * The DataSource is resolved on the first call and again after setDataSourceJNDI, so
     * setContext takes effect only before it. Each call replaces the held connection without
     * closing the previous one.
     */
    public Connection creaConexion() throws SQLException, NamingException
    {
        if(this.ds==null)
            this.ds = getDataSource();
        this.cn = this.ds.getConnection();
        
        return this.cn;
    }
}
