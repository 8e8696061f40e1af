package valtavex.spei.dao;

import valtavex.spei.clases.values.CalendarioValue;

import com.bea.utiles.DAO;
import com.bea.utiles.Utils;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;

import javax.naming.NamingException;

/**
 * Each public method reassigns these fields on every call, opening through creaConexion and
 * releasing through cierraConexion in its finally block, which also runs on the early returns.
 */
public class CalendarioDAO extends DAO {
	private PreparedStatement ps = null;
	private ResultSet rs = null;
	private Connection cn = null;
	

	/**
	 * Se obtine el detalle del calendario
	 * @param calendarioValue contiene los datos del calendario
	 * @return el calendario encontrado o null si no hay registros
	 * @throws SQLException
	 * @throws NamingException
	 */
	public CalendarioValue consultarDetalleCalendario(CalendarioValue calendarioValue) throws SQLException, NamingException {
		try {
			cn = creaConexion();
			String sSql = armarConsultaDetalleCalendario(calendarioValue);
			if(sSql == null) {
				throw new SQLException("[CONSULTAR_DETALLE_CALENDARIO] Consulta no generada");
			}
			CalendarioValue calSalida = new CalendarioValue();
			ps = cn.prepareStatement(sSql);
			// se asigna la descripcion como parametro
			if (calendarioValue.getDescripcion() != null && calendarioValue.getDescripcion().length() > 0) {
				// The only placeholder the builder emits is the description, so it is always index
				// 1. This condition must match the one in armarConsultaDetalleCalendario, or the
				// statement is left with an unbound or unexpected parameter.
				ps.setString(1, calendarioValue.getDescripcion());
			}
			// se ejecuta la consulta
			rs = ps.executeQuery();
			// Only the first row in cal_fecha order is returned, even when the filter matches
			// several.
			if(rs.next()) {
				// getInt returns 0 for SQL NULL, so an empty date comes back as 0, which the
				// builders also treat as unset.
				calSalida.setFecha(new Integer(rs.getInt("cal_fecha")));
				calSalida.setDescripcion(rs.getString("cal_descripcion"));
				calSalida.setFechaValor(new Integer(rs.getInt("cal_fecha_valor")));
				return calSalida;
			}
			// sin registros
			calSalida = null;
			return calSalida;
		}catch (SQLException sqle) {
			// error en la consulta
			Utils.log("[CONSULTAR_DETALLE_CALENDARIO] ERROR - SQL:");
			sqle.printStackTrace();
			// The original exception is only printed. The new one carries no cause, so callers see
			// just the tag.
			throw new SQLException("CONSULTAR_DETALLE_CALENDARIO] ERROR - SQL");
		}finally {
			cierraConexion();
		}
	} 
	
	/**
	 * Método que actualiza los datos de un día del calendario que no se encuentren en valores null.
	 * @param calendarioValue es el objeto CalendarioValue con los datos que se van a actualizar
	 * @return boolean con el resultado de la operación:
	 * 		  - true: se actualizó el calendario correctamente
	 * 		  - false: no se encontró el día del calendario
	 * @throws SQLException
	 * @throws NamingException
	 */
	public boolean actualizarCalendario(CalendarioValue calendarioValue) throws SQLException, NamingException {
		boolean bSalida = false;
		try {
			cn = creaConexion();
			String sSql = armarActualizaCalendario(calendarioValue);
			if(sSql == null) {
				bSalida = false;
				throw new SQLException("[ACTUALIZAR_CALENDARIO] Consulta no generada");
			}
			ps = cn.prepareStatement(sSql);
			// se asigna la descripcion como parametro
			if (calendarioValue.getDescripcion() != null && calendarioValue.getDescripcion().length() > 0) {
				ps.setString(1, calendarioValue.getDescripcion());
			}
			// ejecuta la modificacion
			int iRet = ps.executeUpdate();
			// A row count of 0 means no day matched cal_fecha, and the method returns false rather
			// than throwing.
			if(iRet > 0) {
				bSalida = true;
			}
			else {
				bSalida = false;
			}
			return bSalida;
		}catch (SQLException sqle) {
			// error en la actualizacion
			Utils.log("[ACTUALIZAR_CALENDARIO] ERROR - SQL:");
			sqle.printStackTrace();
			throw new SQLException("[ACTUALIZAR_CALENDARIO] ERROR - SQL");
		}finally {
			cierraConexion();
		}
	}
	
	/**
	 * Se inserta el registro de un calendario en una Tabla.
	 * @param calendarioValue objeto donde esta el detalle del calendario a insertar
	 * @return boolean que indica si se insertó correctamente el calendario
	 * @throws SQLException
	 * @throws NamingException
	 */
	public boolean insertarCalendario(CalendarioValue calendarioValue) throws SQLException, NamingException {
		boolean bSalida = false;
		try {
			cn = creaConexion();
			String sSql = armarInsertaCalendario(calendarioValue);
			if(sSql == null) {
				bSalida = false;
				throw new SQLException("[INSERTAR_CALENDARIO] Consulta no generada");
			}
			ps = cn.prepareStatement(sSql);
			// se asigna la descripcion como parametro
			if (calendarioValue.getDescripcion() != null && calendarioValue.getDescripcion().length() > 0) {
				ps.setString(1, calendarioValue.getDescripcion());
			}
			// se realiza la insercion
			int iRet = ps.executeUpdate();
			if(iRet > 0) {
				bSalida = true;
			}
			else {
				bSalida = false;
			}
			return bSalida;
		}catch (SQLException sqle) {
			// error en la insercion
			Utils.log("[INSERTAR_CALENDARIO] ERROR - SQL:");
			sqle.printStackTrace();
			throw new SQLException("[INSERTAR_CALENDARIO] ERROR - SQL");
		}finally {
			cierraConexion();
		}
	}

	/**
	 * Fields that are null, empty or not greater than 0 are left out of the filter. If none is
	 * set, there is no WHERE clause and the first row of the whole table is returned.
	 */
	private String armarConsultaDetalleCalendario(CalendarioValue calendarioValue) {
		boolean bFlag = false;
		String sCondicion = "";
		StringBuffer sSql = new StringBuffer(" SELECT * FROM bmx_calendario ");
		if(calendarioValue == null){
			return null;
		}
		// campo cal_fecha
		if (calendarioValue.getFecha() != null && calendarioValue.getFecha().intValue() > 0){
			// bFlag records whether WHERE has been written, so later conditions are joined with
			// AND.
			if(bFlag){
				sCondicion = " AND ";
			}
			else{
				sCondicion = " WHERE ";
				bFlag = true;
			}
			sSql.append(sCondicion+" cal_fecha = "+calendarioValue.getFecha().intValue()+" ");
		}
		// campo cal_descripcion
		if (calendarioValue.getDescripcion() != null && calendarioValue.getDescripcion().length() > 0){
			if(bFlag){
				sCondicion = " AND ";
			}
			else{
				sCondicion = " WHERE ";
				bFlag = true;
			}
			sSql.append(sCondicion+"cal_descripcion = ? ");
		}
		// campo cal_fecha_valor
		if (calendarioValue.getFechaValor() != null && calendarioValue.getFechaValor().intValue() > 0){
			if(bFlag){
				sCondicion = " AND ";
			}
			else{
				sCondicion = " WHERE ";
				bFlag = true;
			}
			sSql.append(sCondicion+" cal_fecha_valor = "+calendarioValue.getFechaValor().intValue()+" ");
		}
		// se define el orden de la consulta
		sSql.append(" ORDER BY cal_fecha ");
		return sSql.toString();
	}
		
	private String armarActualizaCalendario (CalendarioValue calendarioValue) {
		// Here bFlag true means the next SET item is the first one and needs no leading comma.
		boolean bFlag = true;
		// se obtiene la plantilla base de la consulta armada
		StringBuffer sSql = new StringBuffer(" UPDATE bmx_calendario SET ");
		if(calendarioValue == null){
			return null;
		}
		// la fecha tiene que ser distinta de 0 para poder buscar. Tambien se cumple la condicion que fecha sea diferente de null.
		if(calendarioValue.getFecha() == null || calendarioValue.getFecha().intValue() <= 0){
			return null;
		// en caso contrario se sigue construyendo la consulta
		} else {
			// si el campo cal_descripcion existe y es distinto de vacio se incluye en la consulta
			if ( calendarioValue.getDescripcion() != null && calendarioValue.getDescripcion().length() > 0){
				if(bFlag){
					bFlag = false;
				}
				else{
					sSql.append(',');
				}
				sSql.append(" cal_descripcion = ?");
			}
			// en caso de que el campo cal_fecha_valor exista y sea distinto de 0 se incluye en la consulta
			if (calendarioValue.getFechaValor() != null && calendarioValue.getFechaValor().intValue() > 0){
				if(bFlag){
					bFlag = false;
				}
				else{
					sSql.append(',');
				}
				// Example: with description set, fechaValor 7 and fecha 5, this gives " UPDATE
				// bmx_calendario SET  cal_descripcion = ?, cal_fecha_valor = 7 WHERE cal_fecha =
				// 5".
				sSql.append(" cal_fecha_valor = "+calendarioValue.getFechaValor().intValue()+"");
			}
			// se inserta al final de la consulta el campo de condicion donde, la cual es el campo cal_fecha
			sSql.append(" WHERE cal_fecha = "+calendarioValue.getFecha().intValue()+"");
		}
		return sSql.toString();
	}
	
	private String armarInsertaCalendario (CalendarioValue calendarioValue) {
		boolean bFlag = true;
		// All three columns are always listed. Unset values are written as the SQL literal null,
		// so the VALUES list always has three entries.
		StringBuffer sSql = new StringBuffer(" INSERT INTO bmx_calendario (cal_fecha, cal_descripcion, cal_fecha_valor) ");
		sSql.append(" VALUES(");
		try {
			// Checar que el calendario no sea nulo
			if(calendarioValue == null) {
				return null;
			// de no ser asi debe checar los parametros del objeto
			}else {
				// el campo fecha debe ser obligatorio y tener valor
				if (calendarioValue.getFecha() == null || calendarioValue.getFecha().intValue() <= 0){
					return null;
				}else {
					sSql.append(""+calendarioValue.getFecha().intValue()+"");
					sSql.append(',');
					//cal_descripcion
					if (calendarioValue.getDescripcion() == null || calendarioValue.getDescripcion().length()<= 0){
						sSql.append("null");
					}
					else {
						// The description is the only bound value, so it is always parameter 1 in
						// insertarCalendario.
						sSql.append("?");
					}
					sSql.append(',');
					//cal_fecha_valor
					if (calendarioValue.getFechaValor() == null || calendarioValue.getFechaValor().intValue() <= 0){
						sSql.append("null");
					}
					else{
						sSql.append(""+calendarioValue.getFechaValor()+"");
					}
					sSql.append(')');
				}
			}
			return sSql.toString();
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Returns rows keyed by the last two digits of cal_fecha. Because rows come in cal_fecha
	 * order, a later row with the same key replaces an earlier one.
	 */
	public Hashtable consultaCalendarioPorRango(CalendarioValue calInicio, CalendarioValue calFinal) throws SQLException, NamingException {
		// conexion
		try {
			cn = creaConexion();
			// se arma la consulta
			String sSql = armaConsultaPorRango(calInicio,calFinal);
			if(sSql == null) {
				throw new SQLException("[CONSULTAR_RANGO_CALENDARIO] Consulta no generada");
			}
			Hashtable salida = new Hashtable();
			ps = cn.prepareStatement(sSql);
			// se asignan las descripciones del rango como parametros
			if (calInicio.getDescripcion() != null && calInicio.getDescripcion().length() > 0
					&& calFinal != null && calFinal.getDescripcion() != null && calFinal.getDescripcion().length() > 0) {
				// Two placeholders exist only when both descriptions are non-empty. That is the
				// same condition armaConsultaPorRango uses before writing "between ? and ?".
				ps.setString(1, calInicio.getDescripcion());
				ps.setString(2, calFinal.getDescripcion());
			}
			rs = ps.executeQuery();
			while(rs.next()) {
				CalendarioValue calSalida = new CalendarioValue();
				calSalida.setFecha(new Integer(rs.getInt("cal_fecha")));
				calSalida.setDescripcion(rs.getString("cal_descripcion"));
				calSalida.setFechaValor(new Integer(rs.getInt("cal_fecha_valor")));
				// la llave es el dia de la fecha (posiciones 6 y 7)
				Integer keyCal = new Integer(calSalida.getFecha().toString().substring(6,8));
				salida.put(keyCal, calSalida);
			}
			return salida;
		}catch (SQLException sqle) {
			// error en la consulta
			Utils.log("[CONSULTAR_RANGO_CALENDARIO] ERROR - SQL:");
			sqle.printStackTrace();
			throw new SQLException("CONSULTAR_RANGO_CALENDARIO] ERROR - SQL");
		}finally {
			cierraConexion();
		}
	}

	private String armaConsultaPorRango(CalendarioValue calInicio, CalendarioValue calFinal) {
		boolean bFlag = false;
		String sCondicion = "";
		StringBuffer sSql = new StringBuffer(" SELECT * FROM bmx_calendario ");
		if(calInicio == null){
			return null;
		}
		// campo cal_fecha
		if (calInicio.getFecha() != null && calInicio.getFecha().intValue() > 0){
			if(bFlag){
				sCondicion = " AND ";
			}
			else{
				sCondicion = " WHERE ";
				bFlag = true;
			}
			// si el valor final esta lleno y la fecha es diferente de null
			if(calFinal != null && calFinal.getFecha() != null) {
				sSql.append(sCondicion+" cal_fecha between "+calInicio.getFecha().intValue()+" and "+calFinal.getFecha().intValue()+" ");
			// si no solo se buscara por medio del campo de la fecha inicial
			}else {
				sSql.append(sCondicion+" cal_fecha = "+calInicio.getFecha().intValue()+" ");
			}
		}
		// campo cal_descripcion
		if (calInicio.getDescripcion() != null && calInicio.getDescripcion().length() > 0
				&& calFinal != null && calFinal.getDescripcion() != null && calFinal.getDescripcion().length() > 0){
			if(bFlag){
				sCondicion = " AND ";
			}
			else{
				sCondicion = " WHERE ";
				bFlag = true;
			}
			// si el valor final esta lleno y la descripcion no esta vacia
			if(calFinal != null && calFinal.getDescripcion() != null && calFinal.getDescripcion().length() > 0) {
				sSql.append(sCondicion+"cal_descripcion between ? and ? ");
			}
		}
		// campo cal_fecha_valor
		if (calInicio.getFechaValor() != null && calInicio.getFechaValor().intValue() > 0){
			if(bFlag){
				sCondicion = " AND ";
			}
			else{
				sCondicion = " WHERE ";
				bFlag = true;
			}
			// si el valor final esta lleno y la fecha valor es diferente de null
			if(calFinal != null && calFinal.getFechaValor() != null) {
				sSql.append(sCondicion+" cal_fecha_valor between "+calInicio.getFechaValor().intValue()+" and "+calFinal.getFechaValor().intValue()+" ");
			// si no solo se buscara por medio del campo de la fecha valor inicial
			}else {
				sSql.append(sCondicion+" cal_fecha_valor = "+calInicio.getFechaValor().intValue()+" ");
			}
		}

		// se define el orden de la consulta
		sSql.append(" ORDER BY cal_fecha ");
		return sSql.toString();
	}

	public boolean eliminarCalendario(CalendarioValue valueE) throws SQLException, NamingException{
		boolean bSalida = false;
		try {
			cn = creaConexion();
			String sSql = armarEliminarCalendario(valueE);
			if(sSql == null) {
				bSalida = false;
				throw new SQLException("[ELIMINAR_CALENDARIO] Consulta no generada");
			}
			ps = cn.prepareStatement(sSql);
			// se asigna la descripcion como parametro
			if (valueE != null && valueE.getDescripcion() != null && valueE.getDescripcion().length() > 0) {
				ps.setString(1, valueE.getDescripcion());
			}
			// ejecuta el borrado del calendario seleccionado
			int iRet = ps.executeUpdate();
			if(iRet > 0) {
				bSalida = true;
			}
			else {
				bSalida = false;
			}
			return bSalida;
		}catch (SQLException sqle) {
			// error en el borrado
			Utils.log("[ELIMINAR_CALENDARIO] ERROR - SQL:");
			sqle.printStackTrace();
			throw new SQLException("[ELIMINAR_CALENDARIO] ERROR - SQL");
		}finally {
			cierraConexion();
		}
	}
	
	/**
	 * With a null value or no field set, no WHERE clause is added and the builder returns null, so
	 * nothing is deleted.
	 */
	private String armarEliminarCalendario(CalendarioValue calendarioValue) {
		boolean bFlag = false;
		StringBuffer sSql = new StringBuffer(" DELETE FROM bmx_calendario ");
		String sCondicion = "";
		// sin datos no se agregan condiciones
		if(calendarioValue != null){
			// campo cal_fecha
			if (calendarioValue.getFecha() != null && calendarioValue.getFecha().intValue() > 0){
				if(bFlag){
					sCondicion = " AND ";
				}
				else{
					sCondicion = " WHERE ";
					bFlag = true;
				}
				// cal_fecha and cal_fecha_valor are concatenated as literals. The description is
				// the only placeholder, index 1.
				sSql.append(sCondicion+" cal_fecha = "+calendarioValue.getFecha().intValue()+" ");
			}
			// campo cal_descripcion
			if (calendarioValue.getDescripcion() != null && calendarioValue.getDescripcion().length() > 0){
				if(bFlag){
					sCondicion = " AND ";
				}
				else{
					sCondicion = " WHERE ";
					bFlag = true;
				}
				sSql.append(sCondicion+"cal_descripcion = ? ");
			}
			// campo cal_fecha_valor
			if (calendarioValue.getFechaValor() != null && calendarioValue.getFechaValor().intValue() > 0){
				if(bFlag){
					sCondicion = " AND ";
				}
				else{
					sCondicion = " WHERE ";
					bFlag = true;
				}
				sSql.append(sCondicion+" cal_fecha_valor = "+calendarioValue.getFechaValor().intValue()+" ");
			}
		}
		if(!bFlag){
			return null;
		}
		return sSql.toString();
	}
}
