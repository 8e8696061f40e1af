package valtavex.spei.dao;

import valtavex.spei.clases.values.CondicionPaginaValue;
import valtavex.spei.clases.values.OrdenesPagoValue;
import valtavex.spei.comunes.SPEIProperties;

import com.bea.utiles.DAO;
import com.bea.utiles.Utils;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * @see valtavex.spei.clases.values.OrdenesPagoValue
 */
public class OrdenesPagoDAO extends DAO{
	
	private PreparedStatement ps = null;
	private ResultSet rs = null;
	private Connection cn = null;
	
	/**
	 * Arma una consulta para obtener el numero de operaciones y la suma de montos
	 * de ordenes de pago por fecha de operacion, agrupados por institucion y tipo de orden.
	 * @param  vEdosOper Vector
	 * @param  stFechaOperIni Integer
	 * @param  stFechaOperFin Integer
	 * @return String
	 */
	private String construyeQueryConsultarRegsVolOpXEdosFechaoper(Vector vEdosOper, Integer stFechaOperIni, Integer stFechaOperFin){
		StringBuffer sbQuery = new StringBuffer();
		boolean bWhereText = false;
		sbQuery.append(" select ins_clave, count(1) as num_opers, sum(op_monto) as sum_montos,");
		sbQuery.append(" op_tipo_orden ");
		sbQuery.append(" from bmx_ord_pago ");
		//************************ Condicion - Estados de ordenes de pago *************************//
		if(vEdosOper != null && vEdosOper.size() > 0) {
			bWhereText = true;
			sbQuery.append(" where op_estado in (");
			for(int z=0; z < vEdosOper.size(); z++){
				sbQuery.append("'" + (String)vEdosOper.elementAt(z) + "'");
				if(z+1 < vEdosOper.size()) {
					sbQuery.append(",");
				}
			}
			sbQuery.append(") ");
		}
		
		//******************* Condicion - Fecha de operacion inicial  *******************//
		if ((stFechaOperIni != null && stFechaOperIni > 0) && (stFechaOperIni!=10000000)){
			if (!bWhereText) {
				sbQuery.append(" where ");
			} else {
				sbQuery.append(" and ");
			}
			sbQuery.append(" op_fecha_oper>=" +stFechaOperIni);
			bWhereText = true;
		}
		
		//******************* Condicion - Fecha de operacion final  *******************//
		if ((stFechaOperFin != null && stFechaOperFin > 0) && (stFechaOperFin!=10000000)){
			if (!bWhereText) {
				sbQuery.append(" where ");
			} else {
				sbQuery.append(" and ");
			}
			sbQuery.append (" op_fecha_oper<=" +stFechaOperFin);
			bWhereText = true;
		}
		
		sbQuery.append(" group by ins_clave, op_tipo_orden ");
		
		Utils.log("[DAO_ORDENES_CONSULTAR_REGS_VOL_OP_X_EDOS_FECHAOPER] Consulta: " +sbQuery.toString() );
		
		return sbQuery.toString();
	}
	
	
	
	/**
	 * Consulta la suma de montos de ordenes de pago por fecha de operacion y estado.
	 * @param  vEdosOper Vector
	 * @param  stFechaOperIni Integer
	 * @return Double
	 */
	public Double consultarSumaMontosOrdenesXEdosFechaoper(Vector vEdosOper, Integer stFechaOperIni) throws SQLException {
		
		Double dSmontos = null;
		
		try{
			this.cn = this.creaConexion();
			if(SPEIProperties.getIsolationTranHabilitada()){
				this.cn.setTransactionIsolation(SPEIProperties.getIsolationTran());
			}
			
			String sSql = this.construyeQueryConsultarSumaMontosOrdenesXEdosFechaoper(vEdosOper, stFechaOperIni);
			
			
			this.ps = cn.prepareStatement(sSql);
			if(vEdosOper != null){
				for(int z=0; z < vEdosOper.size(); z++){
					this.ps.setString(z + 1, (String)vEdosOper.elementAt(z));
				}
			}
			this.rs = this.ps.executeQuery();
				
			
			while (this.rs.next()) {
				dSmontos = new Double(this.rs.getDouble("suma_montos"));								
			}
			
		} catch(Exception e){
			Utils.log("[DAO_CONSULTAR_SUMA_MONTOS_ORDENES_X_EDOS_FECHAOPER] Error:");
			e.printStackTrace();
			//Se retorna un 0 en caso de error
			dSmontos = new Double("0.0");
		} finally{
			if(this.rs != null){
				this.rs.close();
			}
			if(this.ps != null){
				this.ps.close();
			}
			this.cierraConexion();
		}//cierra finally
		
		//se retorna la suma leida de BD, o 0 si hubo error.
		return dSmontos;
	}
	
	/**
	 * Arma una consulta para obtener la suma de montos de ordenes de pago
	 * por estado y fecha de operacion.
	 * @param  vEdosOper Vector
	 * @param  stFechaOper Integer
	 * @return String
	 */
	private String construyeQueryConsultarSumaMontosOrdenesXEdosFechaoper(Vector vEdosOper, Integer stFechaOper){
		StringBuffer sbQuery = new StringBuffer();
		boolean bWhereText = false;
		
		
		sbQuery.append(" select sum(op_monto) as suma_montos from bmx_ord_pago ");
		
		//************************ Condicion - Estados ordenes *************************//
		if(vEdosOper != null && vEdosOper.size() > 0){
			bWhereText = true;
			sbQuery.append(" where op_estado in (");
			for(int z=0; z < vEdosOper.size(); z++){
				sbQuery.append("?");
				if((z+1) < vEdosOper.size()) {
					sbQuery.append(",");
				}
			}
			sbQuery.append(") ");
		}
		
		
		//************************ Condicion - Fecha de operacion *************************//
		if(stFechaOper != null && stFechaOper > 0){
			if(!bWhereText){
				sbQuery.append(" where ");
			} else {
				sbQuery.append(" and ");
			}
			sbQuery.append(" op_fecha_oper=" +stFechaOper);
		}
		
		return sbQuery.toString();
	}
    
    
    
    /**
     * Consulta las ordenes con codigos de error que cumplen el filtro.
     * @return Vector - Lista de ordenes de pago con error
     * @throws SQLException
     */
    public Vector consultaOrdenesErroneas(OrdenesPagoValue filtro) throws SQLException{
    	Vector vResultados = null;
    	
    	try {
    		String stSql = this.armaQueryConsultaOrdenesErroneas(filtro);
    		Utils.log("[ORD-ERRONEAS] sin cambio ISOLATION "+stSql);
    		if(stSql != null){
    			this.cn = this.creaConexion();    			
	    		
	    		this.ps = this.cn.prepareStatement(stSql);
	    		this.ps.setString(1, String.valueOf(filtro.getOpTipoOrden()));
	    		this.ps.setString(2, String.valueOf(filtro.getOpEstado()));
	        	this.rs = this.ps.executeQuery();
	        	vResultados = new Vector();
	        	while (this.rs.next()){
	        		OrdenesPagoValue ordenPorDevolver = new OrdenesPagoValue();
	        		
	        		ordenPorDevolver.setOpClave(new Integer(this.rs.getInt("op_clave")));
	        		ordenPorDevolver.setOpFechaOper(new Integer(this.rs.getInt("op_fecha_oper")));
	        		ordenPorDevolver.setInsClave(new Integer(this.rs.getInt("ins_clave")));
	        		ordenPorDevolver.setOpMonto(new Double(this.rs.getDouble("op_monto")));
	        		ordenPorDevolver.setOpMontoBig(new BigDecimal(this.rs.getString("op_monto")));
	        		ordenPorDevolver.setOpCveRastreo(this.rs.getString("op_cve_rastreo"));
	        		if(SPEIProperties.getConectorHost2Host_Id()== 1)
	        			ordenPorDevolver.setOpCverastreoLen(new Integer(this.rs.getInt("op_cve_rastreo_len")));
	        		//Una cd_clave en 0 se toma como 14
	        		int clave = this.rs.getInt("cd_clave");
	        		ordenPorDevolver.setCdClave(new Integer(clave==0? 14:clave));
	        		ordenPorDevolver.setOpCde(this.rs.getString("op_cde"));
	        		
	        		ordenPorDevolver.setErrClave(new Integer(this.rs.getInt("err_clave")));
	        		vResultados.add(ordenPorDevolver);
	        	}
    		}
    		
    	} catch (Exception e) {
    		Utils.log("Error :: OrdenesPagoDAO.consultaOrdenesErroneas() \n");
    		e.printStackTrace();
    	} finally{
    		if(this.rs != null){
    			this.rs.close();
    		}
    		if(this.ps != null){
    			this.ps.close();
    		}			
    		this.cierraConexion();
    		return vResultados;
    	}
    }
    
    /**
     * Genera el QUERY con la sintaxis necesaria para obtener las Ordenes con codigo de error.
     * @param filtro OrdenesPagoValue
     * @return String, o null si el filtro esta incompleto
     */
    private String armaQueryConsultaOrdenesErroneas(OrdenesPagoValue filtro){
    	StringBuffer sSql = null;
    	//Se debe de construir un query basado en los siguientes datos:
    	//
    	//   TODOS los registros con err_clave IN (93,94) cuyo monto (op_monto) sea menor al monto del filtro.
    	//   TODOS los registros cuyo err_clave este contenido en (96,97,108,100,101)
    	//
    	//	 TODOS los registros cuyo tp_clave sea diferente a cero (0)
    	//
    	//	 op_tipo_orden, op_estado y op_fecha_oper iguales a los del filtro.
    	
		//Parametros requeridos para armar el query:
		// 1)op_monto ; 2)op_tipo_orden ; 3)op_estado ; 4)op_fecha_oper ; 5)err_clave
		
		   if(   (filtro != null)	&& 
				(filtro.getErrClave() != null)	&& (filtro.getOpTipoOrden() != null)  &&
				(filtro.getOpEstado() != null)	&& (filtro.getOpFechaOper() != null) &&
				(filtro.getOpMonto() != null)	&& (filtro.getOpMonto() > 0) 
			 )
		   {
		    sSql = new StringBuffer();
			
			
			sSql.append("SELECT * FROM bmx_ord_pago ");
			sSql.append("WHERE ");
			sSql.append("(err_clave in (96, 97, 108, 100, 101) OR ");
			sSql.append("( err_clave in (93, 94) AND op_monto < ");sSql.append(filtro.getOpMonto().doubleValue());  
			sSql.append(")) AND op_tipo_orden = ? AND "); 
			sSql.append("op_estado = ? AND ");
			sSql.append("op_fecha_oper = ");sSql.append(filtro.getOpFechaOper());
			sSql.append(" AND tp_clave <> ");sSql.append(0);
			
			return sSql.toString();
		   }

		return null;
   	}
    
    /**
     * Actualiza la hora de exportacion (op_exporta) de las ordenes indicadas.
	 * @param  ordPag Vector de OrdenesPagoValue a actualizar
	 * @param  Hora  Hora en que los registros fueron exportados por archivo
	 * @return true si se actualizo al menos un registro
	 * @see valtavex.spei.clases.values.OrdenesPagoValue
	 * @throws SQLException
	 */
    public boolean ActualizaOrdPagArchivo(Vector ordPag, Integer Hora ) throws SQLException{
    	boolean bSalida = false;
    	String sSql=null;
    	try{    		    		
        	this.cn = this.creaConexion();
        	if(SPEIProperties.getIsolationTranHabilitada()){
    			this.cn.setTransactionIsolation(SPEIProperties.getIsolationTran());
    		}
        	sSql=this.armarActualizaOrdPagArchivo(ordPag,Hora);
        	Utils.log("[armarActualizaOrdPagArchivo_QUERY ] "+sSql);
        	this.ps = this.cn.prepareStatement(sSql);
        	int numRegs=this.ps.executeUpdate();
        	if(numRegs>0){
        		bSalida=true;
				}
        	}catch(Exception e){
        		Utils.log("Error :: OrdenesPagoDAO.actualizarEstadosOrdPagXEdosFecha() \n");
        		e.printStackTrace();
        		throw new SQLException("[ACTUALIZAR_ESTADOS_ORDPAG_X_EDOS_FECHA] SQL - Error");
        	}  finally{			
        		this.cierraConexion();
        		return bSalida;
        	}
       }
    
    /**
     * Arma un query para actualizar la hora de exportacion (op_exporta)
	 * de las ordenes indicadas.
	 * @param  ordPag Vector de OrdenesPagoValue a actualizar
	 * @param  Hora  Hora en que los registros fueron exportados por archivo
	 * @return Query
	 * @see valtavex.spei.clases.values.OrdenesPagoValue
	 */
    private String armarActualizaOrdPagArchivo( Vector ordPag, Integer Hora){
		StringBuffer query=new StringBuffer();
		query.append("UPDATE bmx_ord_pago SET op_exporta="+Hora);		
		query.append(" WHERE op_clave IN (");
		for (int i = 0; i < ordPag.size(); i++) {
			OrdenesPagoValue orden=new OrdenesPagoValue();
			orden=(OrdenesPagoValue)ordPag.elementAt(i);
			query.append(orden.getOpClave());	
			if (ordPag.size()>i+1)
				query.append(", ");
		}
		query.append(")");
    	return query.toString();
    }
    
    
    /**
     * @param secuenciaOpClaves Claves (op_clave) de una o mas ordenes separadas por coma
     * @param usuAutoriza Usuario que autoriza las ordenes
     * @return true si se completo la transaccion satisfactoriamente
     */
    public boolean ActualizaAutorizacionOrdPag(String secuenciaOpClaves, String usuAutoriza ){
    	boolean bSalida = false;
    	StringBuffer query=new StringBuffer();
    	try{
    		if(secuenciaOpClaves != null && usuAutoriza != null){
	        	this.cn = this.creaConexion();
	        	query.append("UPDATE bmx_ord_pago SET op_usu_autoriza= ?");
	        	query.append(" WHERE op_clave IN (");
	        	String[] claves = secuenciaOpClaves.split(",");
	        	for (int i = 0; i < claves.length; i++) {
	        		query.append("?");
	        		if (i + 1 < claves.length)
	        			query.append(", ");
	        	}
				query.append(") ");
				this.ps = this.cn.prepareStatement(query.toString());
				this.ps.setString(1, usuAutoriza);
				for (int i = 0; i < claves.length; i++) {
					this.ps.setLong(i + 2, Long.parseLong(claves[i].trim()));
				}
	        	int numRegs=this.ps.executeUpdate();
	        	if(numRegs>0){
	        		bSalida=true;
					}
    		}
        }catch(Exception e){
        	Utils.log("[ActualizaAutorizacionOrdPag] Error query:"+query,2, e);
        }  finally{			
        	try{
        		this.cierraConexion();
        	}catch(Exception e){
        		Utils.log("[ActualizaAutorizacionOrdPag] Error closeConex() ",2, e);
        	}
        }
        return bSalida;
    }  
    
    
    /**
     * Trae el total de registros de ordenes de la consulta por bloque, sin
     * condicion de codigos de error.
     * @param tipoBusqueda int
     * @param filtro OrdenesPAgoValue
     * @param estado Vector
     * @param subordinados Vector
     * @return int
     */
    public int noConsultaOrdenesPorBloqueX(int tipoBusqueda, OrdenesPagoValue filtro, 
			Vector tiposPago, Vector estado, Vector subordinados){
    	return this.noConsultaOrdenesPorBloqueX(tipoBusqueda, filtro, tiposPago, estado, null, subordinados);
    }
    
    
    /**
     * Trae el total de registros de ordenes de la consulta por bloque.
     * @param tipoBusqueda int
     * @param filtro OrdenesPAgoValue
     * @param errores Vector con codigos de error a considerar.
     * @param estado Vector
     * @param subordinados Vector
     * @return int, -1000 en caso de error
     */
    public int noConsultaOrdenesPorBloqueX(int tipoBusqueda, OrdenesPagoValue filtro, 
			Vector tiposPago, Vector estado,Vector errores, Vector subordinados){
    	int totalRegs = 0;
		String sSql = null;
		
		sSql = this.armaConsultaPorBloqueX(tipoBusqueda, null,filtro, tiposPago, estado, errores, subordinados);
		
		try{			
			Utils.log("OrdenPOagoDAO.noConsultaOrdenesPorBloque() [con subordinados] tipoBusqueda:"+ tipoBusqueda+ " SQL:\n" +sSql+"\n" );
			this.cn = this.creaConexion();
			 if(SPEIProperties.getIsolationTranHabilitada()){
				      this.cn.setTransactionIsolation(SPEIProperties.getIsolationTran());
			 }
			this.ps = this.cn.prepareStatement(sSql);
        	this.rs = this.ps.executeQuery();
			
			while( this.rs.next() ){
				totalRegs+=1;
			}
			Utils.log("OrdenPOagoDAO.noConsultaOrdenesPorBloque() [con subordinados] .totalRegs:"+totalRegs);
			
        } catch( Exception e ){
        	e.printStackTrace();
        	totalRegs = -1000;
        } finally{
        	try {
        		if (this.rs != null) {
					this.rs.close();
				}
        		if (this.ps != null) {
					this.ps.close();
				}
        		this.cierraConexion();
			} catch (SQLException e) {
	        	Utils.log("Error :: OrdenesPagoDAO.noConsultaOrdenesPorBloque() [con subordinados] \n");
	        	e.printStackTrace();
			}
        }
        return totalRegs;
    }
    
    
    /**
     * Consulta las ordenes de pago de la consulta por bloque, sin condicion
     * de codigos de error. Se paginan los resultados.
     * @param tipoBusqueda int
     * @param filtro OrdenesPAgoValue
     * @param estado Vector
     * @param subordinados Vector
     * @return Vector
     */
    public Vector ConsultaOrdenesPorBloqueX(int tipoBusqueda, CondicionPaginaValue condiciones, 
    											OrdenesPagoValue filtro, Vector tiposPago, 
    											Vector estado, Vector subordinados){
    	//Paginar sin condiciones de errores por eso se pasan nulos.
    	return this.ConsultaOrdenesPorBloqueX(tipoBusqueda, condiciones, filtro, tiposPago, estado, null, subordinados);		
    }

}
