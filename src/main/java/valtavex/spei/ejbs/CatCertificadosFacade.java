package valtavex.spei.ejbs;

import valtavex.spei.clases.values.AcuseMantoCrtValue;
import valtavex.spei.clases.values.AvisoMantoCrtValue;
import valtavex.spei.clases.values.CertificadoNivelValue;
import valtavex.spei.clases.values.CertificadoValue;
import valtavex.spei.clases.values.OperacionesValue;

import java.rmi.RemoteException;
import java.sql.SQLException;
import java.util.Map;

import javax.ejb.EJBObject;

/**
 * Remote interface for CatCertificadosFacade.
 */
public interface CatCertificadosFacade
	extends EJBObject
{

	/*cert*/

	/**
	 * Consulta certificados
	 */
	public CertificadoValue[] ConsultaCertificado(CertificadoValue certificado)
		throws RemoteException;

	/**
	 * Looks up by user and returns a String, not a CertificadoValue like the other certificate
	 * lookups.
	 */
	public String consultaCertificadoPorUsuario(String usuario)
        throws RemoteException;

	/**
	 * Inserta un certificado
	 */
	public boolean InsertaCertificado(CertificadoValue certificado, String procedimiento)
		throws RemoteException;

	/**
	 * Inserta certificado y certificado nivel
	 */
	public boolean InsertaCertificado(CertificadoValue certificado, CertificadoNivelValue certificadoNivel, String procedimiento)
		throws RemoteException;

	/**
	 * Consulta el detalle de un certificado
	 */
	public CertificadoValue ConsultaDetalleCertificado(String llaveCertificado)
		throws RemoteException;

	/**
	 * Overload of the key-only lookup that also takes a certificate index.
	 */
	public CertificadoValue ConsultaDetalleCertificado(String llaveCertificado, Integer cerIndice)
		throws RemoteException;

	/**
	 * A literal null as the first argument matches both this and the (String, Integer) overload,
	 * so it will not compile without a cast.
	 */
	public CertificadoValue ConsultaDetalleCertificado(Integer cerIndice, Integer insClave)
		throws RemoteException;

	/**
	 * Actualiza un certificado
	 */
	public boolean ActualizaCertificado(CertificadoValue certificado, String procedimiento)
		throws RemoteException;

	/**
	 * Verifica la existencia de un certificado
	 */
	public boolean ExisteCertificado(String llaveCertificado)
		throws RemoteException;

	/**
	 * Consulta el maximo indice del certificado
	 */
	public Integer ConsultaMaximoCerIndiceCertificado(String llaveCertificado)
		throws RemoteException;

	/**
	 * Takes and returns CertificadoNivelValue, as ConsultaCertificado does for CertificadoValue.
	 */
	public CertificadoNivelValue[] ConsultaCertificadoNivel(CertificadoNivelValue certificado)
		throws RemoteException;

	/**
	 * Inserta un certificado nivel
	 */
	public boolean InsertaCertificadoNivel(CertificadoNivelValue certificadoNivel, String procedimiento)
		throws RemoteException;

	/**
	 * Consulta el detalle de un certificado nivel
	 */
	public CertificadoNivelValue ConsultaDetalleCertificadoNivel(Integer nivNivel, String cerSerie)
		throws RemoteException;

	/**
	 * Actualiza un certificado nivel
	 */
	public boolean ActualizaCertificadoNivel(CertificadoNivelValue certificadoNivel, String procedimiento)
		throws RemoteException;

	/**
	 * Verifica la existencia de un certificado nivel
	 */
	public boolean ExisteCertificadoNivel(Integer nivNivel, String cerSerie)
		throws RemoteException;

	/**
	 * Consulta el maximo indice del certificado nivel
	 */
	public Integer ConsultaMaximoNivIndiceCertificadoNivel(String cerSerie, Integer insClave)
		throws RemoteException;

	/**
	 * Same parameters as ActualizaCertificadoNivel, so the two are told apart only by name.
	 */
	public boolean ActualizaCompletoCertificadoNivel(CertificadoNivelValue certificado, String procedimiento)
		throws RemoteException;

	/**
	 * Takes only the serial; as in the nivel check below, the institution is the installation's own.
	 */
	public boolean ExisteCertificadoMismaInstitucion(String cerSerie)
		throws RemoteException;

	public boolean ExisteCertificadoNivelMismaInstitucion(Integer nivNivel, String cerSerie)
		throws RemoteException;

	/**
	 * Consulta el maximo indice del certificado, dada una institucion
	 */
	public Integer ConsultaMaximoCerIndiceCertificadoXInst(Integer cerInsInstitucion)
		throws RemoteException;

	/* mensajeria */

	/**
	 * Envia mensaje de mantenimiento de nivel
	 */
	public byte EnviaMensajeMantoNivel(CertificadoValue certificado, CertificadoNivelValue certificadoNivel, String usuario, OperacionesValue operacionMsg)
		throws RemoteException;

	/**
	 * Envia el mensaje de mantenimiento de certificados
	 */
	public byte EnviaMensajeMantoCrt(CertificadoValue certificado, CertificadoNivelValue certificadoNivel, String usuario, OperacionesValue operacionMsg)
		throws RemoteException;

	/**
	 * Envia mensaje de mantenimiento de nivel por default
	 */
	public byte EnviaMensajeMantoNivel(CertificadoValue certificado, CertificadoNivelValue certificadoNivel, String usuario)
		throws RemoteException;

	/**
	 * Envia el mensaje de mnatenimiento de certificados por default
	 */
	public byte EnviaMensajeMantoCrt(CertificadoValue certificado, CertificadoNivelValue certificadoNivel, String usuario)
		throws RemoteException;

	/**
	 * Recibe y procesa el acuse de mantenimiento de certificados
	 */
	public void recibeAcuseMantoCrt(AcuseMantoCrtValue acuseMantoCrt, Map generalInfo)
		throws SQLException, RemoteException;

	/**
	 * Recibe y procesa el aviso de mantenimiento de certificados
	 */
	public void recibeAvisoMantoCrt(AvisoMantoCrtValue avisoMantoCrt)
		throws SQLException, RemoteException;

	/* delete */

	/**
	 * Elimina un certificado
	 */
	public void EliminaCertificado(CertificadoValue certificado)
		throws RemoteException;

	/**
	 * Overloaded with the CertificadoNivelValue form below, so a null argument is ambiguous unless
	 * cast.
	 */
	public void EliminaNivelesCertificado(CertificadoValue certificado)
		throws RemoteException;

	/**
	 * Keyed by institution only, unlike the key-based detail lookups.
	 */
	public CertificadoValue ConsultaCertificadoValido(Integer cerInsInstitucion)
		throws RemoteException;

	/**
	 * Elimina un certificado nivel
	 */
	public void EliminaNivelesCertificado(CertificadoNivelValue certificadoNivel)
		throws RemoteException;

    /**
     * Takes no selector at all; the boolean return is the only outcome reported.
     */
    public boolean borrarNivelesTodos() throws RemoteException;

    public boolean borrarCertificadosXEdo(String edo) throws RemoteException;

    /**
     * Takes an Integer, unlike borrarCertificadosXEdo, which takes a String.
     */
    public boolean borrarCertificadosXDifInsClave(Integer ins) throws RemoteException;

    public Integer noCertificadosPalClave(CertificadoValue cer) throws RemoteException;

    /**
     * Takes only the new state, with no certificate selector.
     */
    public boolean ActualizaEstdoCertificados(String estado) throws RemoteException;
}
