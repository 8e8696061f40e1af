package valtavex.spei.ejbs;

import valtavex.spei.clases.values.ReglaValue;

import javax.ejb.EJBLocalObject;

/**
 * Local view of the four rule operations. Unlike the remote object's versions, these methods
 * declare no RemoteException, so callers see only the bean's own exceptions.
 */
public interface CatReglasFacadeLocal extends EJBLocalObject
{

	/**
	 * Consulta las reglas de negocio
	 * @param valor ReglaValue : Valor de regla
	 * @return valores [] ReglaValue : Listado de reglas
	 *
	 */
	public ReglaValue[] ConsultaReglas(ReglaValue valor);

	/**
	 * Inserta una regla y sus detalles
	 * @param valor ReglaValue : Valor de regla
	 * @param texto String : Texto del detalle
	 * @return boolean : true = Exito. false = Fracaso
	 *
	 */
	public boolean InsertaRegla(ReglaValue valor, String texto);

	/**
	 * Actualiza una regla y sus detalles
	 * @param valor ReglaValue : Valor de regla
	 * @param texto String : Texto del detalle
	 * @return boolean : true = Exito. false = Fracaso
	 *
	 */
	public boolean ActualizaRegla(ReglaValue valor, String texto);

	/**
	 * Consulta los detalles de la regla
	 * @param valor ReglaValue : Valor de de regla
	 * @return valores [] ReglaValue : Listado de detalles
	 *
	 */
	public ReglaValue[] ConsultaDetalleRegla(ReglaValue valor);
}
