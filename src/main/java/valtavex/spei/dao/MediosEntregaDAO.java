/*
 * Reads and maintains rows of the bmx_med_entrega table (key, description, active flag) and maps
 * them to CatVariosValue objects. Each public method gets a connection from creaConexion and
 * builds its SQL text with a private helper. It runs that SQL through the ps, rs and cn fields,
 * which every call shares, and then closes them and calls cierraConexion in its finally block.
 * Most exceptions are logged and turned into null or false for the caller. An insert first queries
 * for the key and runs only when that query returns no row.
 */
package valtavex.spei.dao;

import valtavex.spei.clases.values.CatVariosValue;
import valtavex.spei.comunes.SPEIProperties;

import com.bea.utiles.DAO;
import com.bea.utiles.Utils;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Relies on creaConexion and cierraConexion inherited from DAO for every database round trip.
 */
public class MediosEntregaDAO extends DAO
{
    /**
     * Every public method overwrites these fields and releases them in its finally block.
     */
    private	PreparedStatement ps    = null;
    private	ResultSet         rs    = null;
    private Connection        cn    = null;

    // Recuperación de todos los datos de la Tabla
    public CatVariosValue[] ConsultaMediosEntrega( CatVariosValue cvEntrada )
            throws SQLException
    {
        CatVariosValue[] salida = null;

        try
        {
            int       iTamSalida;
            int       iCont;
            String    sSql;
            CatVariosValue cvSalida;
            Vector    vecSalida;
            Object[]  objSalida;

            cn    = creaConexion();
            sSql = armaQueryConsultaMediosEntrega ( cvEntrada );

            ps     = cn.prepareStatement( sSql );
            rs     = ps.executeQuery();

            vecSalida = new Vector();

            // JDBC getInt yields 0 for SQL NULL, so clave and activo on each built object are
            // never null.
            while (rs.next()) {
                cvSalida = new CatVariosValue();
                cvSalida.setClave( new Integer(rs.getInt("me_clave")));
                cvSalida.setDescripcion(rs.getString("me_descripcion"));
                cvSalida.setActivo( new Integer(rs.getInt("me_activo")));
                vecSalida.add(cvSalida);
            }

            // Vector.toArray() gives Object[], so the elements are cast one by one into a typed
            // array of the same size, for example 3 rows give a length-3 array.
            iTamSalida = vecSalida.size();
            objSalida  = vecSalida.toArray();
            salida = new CatVariosValue[iTamSalida];

            for( iCont = 0; iCont < iTamSalida; iCont++ )
            {
                salida[iCont] = (CatVariosValue)objSalida[iCont];
            }

        }
        catch( Exception ex )
        {
            Utils.log( "Error dentro del Objeto DAO: " + ex + "...!!!" );
            ex.printStackTrace();
            // Null marks failure, unlike the zero-length array returned for a query with no
            // matches.
            salida = null;
        }
        finally
        {
            if ( rs != null ) rs.close();
            if ( ps != null ) ps.close();
            cierraConexion();
        }

        return salida;
    }

    // Recuperación de un solo valor de la Tabla
    public CatVariosValue ConsultaDetalleMedioEntrega( Integer meClave )
            throws SQLException
    {
        CatVariosValue salida = null;

        try
        {
            CatVariosValue cvSalida;
            String       sSql = "";

            sSql = armaQueryDetalleMedioEntrega ( meClave );

            if( sSql != null )
            {
                cn = creaConexion();
                ps    = cn.prepareStatement( sSql );
                rs    = ps.executeQuery();

                cvSalida = new CatVariosValue();

                // If no row matches, the method still returns a new CatVariosValue whose fields
                // were never set, not null.
                while (rs.next()) {
                    cvSalida.setClave (new Integer(rs.getInt("me_clave")));
                    cvSalida.setDescripcion(rs.getString("me_descripcion"));
                    cvSalida.setActivo(new Integer(rs.getInt("me_activo")));
                }

                salida = cvSalida;
            }
            else
            {
                salida = null;
            }

        }
        catch( Exception ex )
        {
            Utils.log( "Error dentro del Objeto DAO: " + ex + "...!!!" );
            ex.printStackTrace();
            salida = null;
        }
        finally
        {
            if ( rs != null ) rs.close();
            if ( ps != null ) ps.close();
            cierraConexion();
        }

        return salida;
    }

    // Actualización de los datos en la tabla
    public boolean ActualizaMedioEntrega( CatVariosValue cvEntrada )
            throws SQLException
    {
        boolean  bSalida = false;
        String   sSql    = "";

        try
        {
            sSql = obtenQueryActualizaMedioEntrega( cvEntrada );

            cn    = creaConexion();
            ps    = cn.prepareStatement( sSql );

            if( ps.executeUpdate() > 0 )
            {
                bSalida = true;
            }
            else
            {
                bSalida = false;
            }
        }
        catch( Exception ex )
        {
            Utils.log( "Error dentro del Objeto DAO: " + ex + "...!!!" );
            ex.printStackTrace();
            bSalida = false;
        }
        finally
        {
            if ( rs != null ) rs.close();
            if ( ps != null ) ps.close();
            cierraConexion();
        }

        return bSalida;
    }

    // Inserción de los datos en la tabla
    public boolean InsertaMedioEntrega( CatVariosValue cvEntrada )
            throws SQLException
    {
        boolean bSalida = false;
        String  sSql    = "";

        try
        {
            sSql = armaQueryVerificaExiste( cvEntrada );

            cn = creaConexion();
            ps = cn.prepareStatement( sSql );
            rs = ps.executeQuery();

            // The lookup statement and result set are closed before ps is replaced, because the
            // finally block only sees the last objects stored in the fields.
            if (! rs.next() ) {
                rs.close();
                ps.close();
                sSql = obtenQueryInsertaMedioEntrega( cvEntrada );
                ps   = cn.prepareStatement( sSql );

                if( ps.executeUpdate() > 0 )
                {
                    bSalida = true;
                }
                else
                {
                    bSalida = false;
                }
            }
        }
        catch( Exception ex )
        {
            Utils.log( "Error dentro del Objeto DAO: " + ex + "...!!!" );
            ex.printStackTrace();
            bSalida = false;
        }
        finally
        {
            if ( rs != null ) rs.close();
            if ( ps != null ) ps.close();
            cierraConexion();
        }

        return bSalida;
    }

    // Eliminación de los datos en la tabla
    public boolean EliminaMedioEntrega( CatVariosValue cvEntrada )
            throws SQLException
    {
        boolean bSalida = false;
        String  sSql    = null;

        try
        {
            sSql = obtenQueryEliminaMedioEntrega( cvEntrada );
            cn    = creaConexion();
            ps    = cn.prepareStatement( sSql );

            if( ps.executeUpdate() > 0 )
            {
                bSalida = true;
            }
            else
            {
                bSalida = false;
            }
        }
        catch( Exception ex )
        {
            Utils.log( "Error dentro del Objeto DAO: " + ex + "...!!!" );
            ex.printStackTrace();
            bSalida = false;
        }
        finally
        {
            if ( ps != null ) ps.close();
            if ( cn != null ) cn.close();
            cierraConexion();
            return bSalida;
        }
    }

    // Utilitario para armar Query de Consulta General a BD
    private String armaQueryConsultaMediosEntrega( CatVariosValue cv )
    {
        boolean	 bFlag	   = false;
        String	 sCondicion= "";
        String   sSql      = "SELECT me_clave, me_descripcion, me_activo   FROM bmx_med_entrega ";

        if( cv == null )
        {
            sSql = sSql +	" ORDER BY me_clave, me_descripcion, me_activo ";
        }
        else
        {
            try
            {
                if( cv.getClave() != null )
                {
                    if( bFlag ) sCondicion = " AND "; else { sCondicion = " WHERE "; bFlag = true; }
                    sSql = sSql + sCondicion + " me_clave = " + cv.getClave().intValue() + " ";
                }
            } catch( Exception ex ) { bFlag = false; }

            try
            {
                if( cv.getActivo() != null )
                {
                    if( bFlag ) sCondicion = " AND "; else { sCondicion = " WHERE "; bFlag = true; }
                    sSql = sSql + sCondicion + " me_activo = " + cv.getActivo().intValue() + " ";
                }
            } catch( Exception ex ) { bFlag = false; }

            if( (cv.getDescripcion() != null) && ! cv.getDescripcion().trim().equals(""))
            {
                if( bFlag ) sCondicion = " AND "; else { sCondicion = " WHERE "; bFlag = true; }
                // Single quotes are doubled so a value such as D'Agua becomes 'D''Agua' inside the
                // SQL literal.
                sSql = sSql + sCondicion + " me_descripcion = '" + cv.getDescripcion().replace("'", "''") + "' ";
            }

            sSql = sSql + " ORDER BY me_clave, me_descripcion, me_activo ";
        }

        return ( sSql );
    }

    /**
     * Selects only the key column and filters on me_clave alone; a null key leaves the query
     * without a WHERE clause.
     */
    private String armaQueryVerificaExiste( CatVariosValue cv )
    {
        boolean	 bFlag	   = false;
        String	 sCondicion= "";
        String   sSql      = "SELECT me_clave   FROM bmx_med_entrega ";

        if( cv == null )
        {
            sSql = sSql +	" ORDER BY me_clave, me_descripcion, me_activo ";
        }
        else
        {
            try
            {
                if( cv.getClave() != null )
                {
                    if( bFlag ) sCondicion = " AND "; else { sCondicion = " WHERE "; bFlag = true; }
                    sSql = sSql + sCondicion + " me_clave = " + cv.getClave().intValue() + " ";
                }
            } catch( Exception ex ) { bFlag = false; }
        }

        return ( sSql );
    }

    /**
     * The null test runs first, so the meClave < 0 unboxing never sees null; key 7 gives a query
     * with WHERE me_clave = 7.
     */
    private String armaQueryDetalleMedioEntrega( Integer meClave )
    {
        boolean	 bFlag	    = false;
        String	 sCondicion = "";
        String   sSql       = "";

        try
        {
            if (meClave == null || meClave < 0) {
                sSql = null;
            }
            else
            {
                sSql = "SELECT me_clave, me_descripcion, me_activo   FROM bmx_med_entrega ";
                sSql = sSql + " WHERE me_clave = " + meClave;
                sSql = sSql + " ORDER BY me_clave, me_descripcion, me_activo ";
            }
        } catch( Exception ex )
        { sSql = null; }

        return ( sSql );
    }

    /**
     * Needs a non-negative key and active flag and a non-blank description. An invalid but
     * non-null cv returns the initial empty string, while a null cv returns null. The SET clause
     * writes the key back to its own value, so only the flag and description change.
     */
    private String obtenQueryActualizaMedioEntrega( CatVariosValue cv )
    {
        boolean bFlag = false;
        String  sSql  = "";

        try
        {
            if(cv != null )
            {
                if( cv.getClave() != null && cv.getClave().intValue() >= 0 &&
                        cv.getActivo() != null && cv.getActivo().intValue() >= 0 &&
                        cv.getDescripcion() != null && !cv.getDescripcion().trim().equals(""))
                {
                    sSql = "UPDATE bmx_med_entrega SET me_clave       = " + cv.getClave().intValue() + ", " +
                            "    me_activo      = " + cv.getActivo().intValue() + ", " +
                            "    me_descripcion = '" + cv.getDescripcion().replace("'", "''") + "' " +
                            "WHERE me_clave = " + cv.getClave().intValue() + " ";
                }
            }
            else
            {
                sSql = null;
            }
        }
        catch( Exception ex )
        { sSql = null; }

        return( sSql );
    }

    /**
     * Same validation as the update helper; key 4, active 1 and description Correo produce VALUES
     * ( 4, 1, 'Correo' ).
     */
    private String obtenQueryInsertaMedioEntrega( CatVariosValue cv )
    {
        boolean bFlag = false;
        String  sSql  = "";

        try
        {
            if( cv != null )
            {
                if( cv.getClave() != null && cv.getClave().intValue() >= 0 &&
                        cv.getActivo() != null && cv.getActivo().intValue() >= 0 &&
                        cv.getDescripcion() != null && ! cv.getDescripcion().trim().equals(""))
                {
                    sSql = "INSERT INTO bmx_med_entrega ( me_clave, me_activo, me_descripcion ) VALUES ( " +
                            cv.getClave().intValue() + ", " + cv.getActivo().intValue() + ", '" + cv.getDescripcion().replace("'", "''") + "' ) ";
                }
            }
            else
            {
                sSql = null;
            }
        }
        catch( Exception ex )
        { sSql = null; }

        return( sSql );
    }

    /**
     * All three fields are validated, but only the key reaches the DELETE; any failed check
     * returns null.
     */
    private String obtenQueryEliminaMedioEntrega(CatVariosValue cv)
    {
        String sSql = null;

        if( cv != null &&
                cv.getClave() != null && cv.getClave().intValue() >= 0 &&
                cv.getActivo() != null && cv.getActivo().intValue() >= 0 &&
                cv.getDescripcion() != null && ! cv.getDescripcion().trim().equals("") )
        {
            sSql = "DELETE FROM bmx_med_entrega WHERE  me_clave = " + cv.getClave().intValue();
        }

        return( sSql );
    }

    /**
     * Maps each me_clave to its me_descripcion; when keys repeat, the later row replaces the
     * earlier entry. Returns null if a SQLException occurs before the table is created.
     */
    public Hashtable ConsultaMedEntrega() throws SQLException, NamingException {
        String sSql = "SELECT me_clave,me_descripcion FROM bmx_med_entrega";
        Hashtable salida = null;

        try {
            cn = creaConexion();

            // The isolation level comes from SPEIProperties and is applied only when that property
            // is enabled.
            if(SPEIProperties.getIsolationTranHabilitada()) {
                cn.setTransactionIsolation(SPEIProperties.getIsolationTran());
            }

            ps = cn.prepareCall(sSql);
            rs = ps.executeQuery();
            salida = new Hashtable();

            while (rs.next()) {
                salida.put(new Integer(rs.getInt("me_clave")),
                        rs.getString("me_descripcion"));
            }
        } catch (SQLException sqle) {
            Utils.log("Error en MediosEntregaDAO::ConsultaMedEntrega", 2, sqle);
        } finally {
            if(null != rs)
                rs.close();

            if(null != ps)
                ps.close();
            cierraConexion();
            return salida;
        }
    }
}
