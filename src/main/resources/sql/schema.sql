-- Schema of the SPEI back office for PostgreSQL 15: the bmx_* tables and columns that the
-- DAOs' SQL names, in their plainest form, the routines that SQL calls and the counters
-- (folios) it reads. Re-runnable: every object is dropped and created again.
-- Dates are kept as integers yyyyMMdd and times as integers, as the DAOs read and write them.

DROP TABLE IF EXISTS bmx_areas_usuario CASCADE;
CREATE TABLE bmx_areas_usuario (
    ar_clave                     integer,
    ar_descripcion               varchar,
    ar_centro_costos             integer
);

DROP TABLE IF EXISTS bmx_bitacora CASCADE;
CREATE TABLE bmx_bitacora (
    bit_consecutivo              bigint,
    bit_usuario                  varchar,
    bit_fecha_loc                integer,
    bit_hora_loc                 integer,
    bit_accion                   varchar,
    bit_clave_ac                 varchar,
    bit_folio_ser                integer,
    bit_folio_sol                integer,
    bit_monto                    numeric(19,2),
    ins_clave_emi                integer,
    ins_clave_rec                integer,
    bit_estado                   varchar,
    bit_id_error                 integer,
    bit_ex_error                 integer,
    bit_desc_error               varchar,
    bit_certif_firma             varchar,
    me_clave                     integer
);

DROP TABLE IF EXISTS bmx_bitacora_fec CASCADE;
CREATE TABLE bmx_bitacora_fec (
    bf_fecha_actual              integer,
    bf_fecha_con_ok              integer,
    bf_hora_con_ok               integer,
    bf_fecha_con_er              integer,
    bf_hora_con_er               integer,
    bf_intentos_con_er           integer,
    bf_hora_con_spei             integer,
    bf_hora_descon_spei          integer,
    bf_causa_descon_spei         varchar,
    bf_ip_con_er                 varchar
);

DROP TABLE IF EXISTS bmx_calendario CASCADE;
CREATE TABLE bmx_calendario (
    cal_fecha                    integer,
    cal_descripcion              varchar,
    cal_fecha_valor              integer,
    PRIMARY KEY (cal_fecha)
);

DROP TABLE IF EXISTS bmx_causas_dev CASCADE;
CREATE TABLE bmx_causas_dev (
    cd_clave                     integer,
    cd_activo                    integer,
    cd_descripcion               varchar,
    PRIMARY KEY (cd_clave)
);

DROP TABLE IF EXISTS bmx_certificados CASCADE;
CREATE TABLE bmx_certificados (
    cer_serie                    varchar,
    cer_indice                   integer,
    ins_clave                    integer,
    cer_estado                   varchar,
    cer_operacion                varchar
);

DROP TABLE IF EXISTS bmx_certificados_jn CASCADE;
CREATE TABLE bmx_certificados_jn (
    bit_consecutivo              bigint,
    cer_serie                    varchar,
    cer_indice                   integer,
    ins_clave                    integer,
    cer_estado                   varchar,
    cer_operacion                varchar
);

DROP TABLE IF EXISTS bmx_cheques_aplica CASCADE;
CREATE TABLE bmx_cheques_aplica (
    chk_fecha_oper               integer,
    chk_hora                     integer,
    chk_operacion                varchar,
    chk_procesado                integer,
    chk_op_clave                 bigint,
    chk_tipo_operacion           varchar,
    chk_cargo_abono              varchar,
    chk_cd_clave                 integer,
    chk_err_clave                integer,
    chk_id                       serial,
    chk_resp_operacion           varchar,
    chk_rrechazo                 varchar
);

DROP TABLE IF EXISTS bmx_ctas_reparadas CASCADE;
CREATE TABLE bmx_ctas_reparadas (
    op_clave                     bigint,
    op_cuenta_new                varchar,
    op_cuenta_old                varchar,
    op_fecha_repara              integer,
    op_hora_repara               integer,
    op_usuario                   varchar
);

DROP TABLE IF EXISTS bmx_cuentas_mod CASCADE;
CREATE TABLE bmx_cuentas_mod (
    op_clave                     bigint,
    op_cuenta_bene               varchar,
    op_cuenta_mod                varchar,
    op_hora_mod                  integer,
    usu_clave                    varchar
);

DROP TABLE IF EXISTS bmx_definiciones CASCADE;
CREATE TABLE bmx_definiciones (
    def_tabla                    integer,
    def_clave                    varchar,
    def_descripcion              varchar,
    PRIMARY KEY (def_tabla, def_clave)
);

DROP TABLE IF EXISTS bmx_diario_saldos CASCADE;
CREATE TABLE bmx_diario_saldos (
    ds_fecha_oper                integer,
    ds_cargos_paq_sr             numeric(19,2),
    ds_cargos_paq_snr            numeric(19,2),
    ds_abonos_paq                numeric(19,2),
    ds_cargos_tras_sr            numeric(19,2),
    ds_cargos_tras_snr           numeric(19,2),
    ds_abonos_tras               numeric(19,2),
    ds_no_inc_sal_res            integer,
    ds_inc_sal_res               numeric(19,2),
    ds_dec_sal_res               numeric(19,2)
);

DROP TABLE IF EXISTS bmx_errores CASCADE;
CREATE TABLE bmx_errores (
    err_clave                    integer,
    err_activo                   integer,
    err_descripcion              varchar,
    PRIMARY KEY (err_clave)
);

DROP TABLE IF EXISTS bmx_folio_interfaz CASCADE;
CREATE TABLE bmx_folio_interfaz (
    fol_cve                      varchar
);

DROP TABLE IF EXISTS bmx_folios CASCADE;
CREATE TABLE bmx_folios (
    fol_clave                    integer,
    fol_valor                    integer,
    PRIMARY KEY (fol_clave)
);

DROP TABLE IF EXISTS bmx_folios_bit CASCADE;
CREATE TABLE bmx_folios_bit (
    fol_clave                    integer,
    fol_valor                    integer,
    PRIMARY KEY (fol_clave)
);

DROP TABLE IF EXISTS bmx_folios_cveord CASCADE;
CREATE TABLE bmx_folios_cveord (
    fol_clave                    integer,
    fol_valor                    integer,
    PRIMARY KEY (fol_clave)
);

DROP TABLE IF EXISTS bmx_folios_cvepaq CASCADE;
CREATE TABLE bmx_folios_cvepaq (
    fol_clave                    integer,
    fol_valor                    integer,
    PRIMARY KEY (fol_clave)
);

DROP TABLE IF EXISTS bmx_folios_cveras CASCADE;
CREATE TABLE bmx_folios_cveras (
    fol_clave                    integer,
    fol_valor                    integer,
    PRIMARY KEY (fol_clave)
);

DROP TABLE IF EXISTS bmx_folios_ord CASCADE;
CREATE TABLE bmx_folios_ord (
    fol_clave                    integer,
    fol_valor                    integer,
    PRIMARY KEY (fol_clave)
);

DROP TABLE IF EXISTS bmx_folios_paq CASCADE;
CREATE TABLE bmx_folios_paq (
    fol_clave                    integer,
    fol_valor                    integer,
    PRIMARY KEY (fol_clave)
);

DROP TABLE IF EXISTS bmx_historico_pwd CASCADE;
CREATE TABLE bmx_historico_pwd (
    usu_clave                    varchar,
    usu_contrasena               varchar,
    usu_fecha_mod                integer,
    hp_hora_mod                  integer
);

DROP TABLE IF EXISTS bmx_instituciones CASCADE;
CREATE TABLE bmx_instituciones (
    ins_clave                    integer,
    ins_indice                   integer,
    ins_nombre                   varchar,
    ins_edo_recep                varchar,
    ins_edo_conec                varchar,
    ins_estado                   varchar
);

DROP TABLE IF EXISTS bmx_instituciones_jn CASCADE;
CREATE TABLE bmx_instituciones_jn (
    bit_consecutivo              bigint,
    ins_clave                    integer,
    ins_indice                   integer,
    ins_nombre                   varchar,
    ins_edo_recep                varchar,
    ins_edo_conec                varchar,
    int_estado                   varchar,
    ins_semaforo                 varchar
);

DROP TABLE IF EXISTS bmx_med_entrega CASCADE;
CREATE TABLE bmx_med_entrega (
    me_clave                     integer,
    me_activo                    integer,
    me_descripcion               varchar,
    PRIMARY KEY (me_clave)
);

DROP TABLE IF EXISTS bmx_msg_noproc CASCADE;
CREATE TABLE bmx_msg_noproc (
    msg_fecha_oper               integer,
    msg_folio_servidor           integer,
    msg_tipo                     varchar,
    msg_fecha                    integer,
    msg_hora                     integer,
    msg_monto                    numeric(19,2),
    msg_detalle                  varchar
);

DROP TABLE IF EXISTS bmx_niveles CASCADE;
CREATE TABLE bmx_niveles (
    niv_indice                   integer,
    cer_serie                    varchar,
    ins_clave                    integer,
    niv_nivel                    integer,
    niv_operacion                varchar
);

DROP TABLE IF EXISTS bmx_opc_rol CASCADE;
CREATE TABLE bmx_opc_rol (
    rol_clave                    integer,
    opc_clave                    integer
);

DROP TABLE IF EXISTS bmx_opciones CASCADE;
CREATE TABLE bmx_opciones (
    opc_clave                    integer,
    opc_descripcion              varchar,
    opc_id_menu                  integer,
    opc_liga                     varchar,
    opc_req_cert                 varchar
);

DROP TABLE IF EXISTS bmx_operaciones CASCADE;
CREATE TABLE bmx_operaciones (
    ope_folio                    integer,
    ope_tipo_men                 varchar,
    ope_fecha_ope                integer,
    ope_particion                integer,
    op_folio                     integer,
    ins_clave                    integer,
    ope_nvo_saldo                numeric(19,2),
    ope_hora                     integer,
    ope_cert_firmante            varchar,
    ope_tipo                     varchar,
    cer_serie                    varchar,
    ope_edo_receptivo            varchar,
    ope_fecha                    integer,
    ope_fecha_servidor           integer,
    ope_folio_servidor           integer,
    ope_hora_servidor            integer,
    err_clave                    integer,
    ope_afecta_sal               integer,
    ope_monto                    numeric(19,2)
);

DROP TABLE IF EXISTS bmx_ord_pago CASCADE;
CREATE TABLE bmx_ord_pago (
    op_clave                     bigint,
    op_fecha_oper                integer,
    me_clave                     integer,
    op_folio                     integer,
    ins_clave                    integer,
    op_monto                     numeric(19,2),
    tp_clave                     integer,
    op_cve_rastreo               varchar,
    op_nom_ord                   varchar,
    tc_clave_ord                 integer,
    op_cuenta_ord                varchar,
    op_rfc_curp_ord              varchar,
    op_nom_ben                   varchar,
    tc_clave_ben                 integer,
    op_cuenta_ben                varchar,
    op_rfc_curp_ben              varchar,
    op_nom_ben2                  varchar,
    tc_clave_ben2                integer,
    op_cuenta_ben2               varchar,
    op_rfc_curp_ben2             varchar,
    op_concepto_pago             varchar,
    op_concepto_pag2             varchar,
    op_iva                       numeric(19,2),
    op_ref_numerica              integer,
    op_ref_cobranza              varchar,
    op_clave_pago                varchar,
    to_clave                     integer,
    cd_clave                     integer,
    op_estado                    varchar,
    op_cde                       varchar,
    op_fecha_cap                 integer,
    op_hora_cap                  integer,
    op_tipo_orden                varchar,
    op_prioridad                 integer,
    usu_clave                    varchar,
    op_folio_servidor            integer,
    op_razon_rechazo             varchar,
    op_usu_autoriza              varchar,
    op_topologia                 varchar,
    err_clave                    integer,
    op_exporta                   integer DEFAULT 0,
    op_hora_liq_bm               integer,
    op_hora_liq_sist             integer,
    op_cargo_abono               varchar,
    op_duplicado                 varchar,
    hora_cargo_abono             integer,
    op_cve_rastreo_len           integer,
    op_afecta_ban                integer,
    op_procesa_xml               varchar
);

DROP TABLE IF EXISTS bmx_ord_pago_jn CASCADE;
CREATE TABLE bmx_ord_pago_jn (
    bit_consecutivo              bigint,
    op_clave                     bigint,
    me_clave                     integer,
    op_folio                     integer,
    ins_clave                    integer,
    tp_clave                     integer,
    op_monto                     numeric(19,2),
    op_cve_rastreo               varchar,
    op_nom_ord                   varchar,
    tc_clave_ord                 integer,
    op_cuenta_ord                varchar,
    op_rfc_curp_ord              varchar,
    op_nom_ben                   varchar,
    tc_clave_ben                 integer,
    op_cuenta_ben                varchar,
    op_rfc_curp_ben              varchar,
    op_nom_ben2                  varchar,
    tc_clave_ben2                integer,
    op_cuenta_ben2               varchar,
    op_rfc_curp_ben2             varchar,
    op_concepto_pago             varchar,
    op_concepto_pag2             varchar,
    op_iva                       numeric(19,2),
    op_ref_numerica              integer,
    op_ref_cobranza              varchar,
    op_clave_pago                varchar,
    to_clave                     integer,
    cd_clave                     integer,
    op_estado                    varchar,
    op_cde                       varchar,
    op_fecha_cap                 integer,
    op_hora_cap                  integer,
    op_fecha_oper                integer,
    op_tipo_orden                varchar,
    op_prioridad                 integer,
    usu_clave                    varchar,
    op_folio_servidor            integer,
    op_razon_rechazo             varchar,
    op_usu_autoriza              varchar,
    op_topologia                 varchar,
    err_clave                    integer
);

DROP TABLE IF EXISTS bmx_ord_paq CASCADE;
CREATE TABLE bmx_ord_paq (
    op_clave                     bigint,
    paq_clave                    integer,
    opq_activo                   integer
);

DROP TABLE IF EXISTS bmx_pag_opcionales CASCADE;
CREATE TABLE bmx_pag_opcionales (
    tp_clave                     integer,
    ins_clave                    integer
);

DROP TABLE IF EXISTS bmx_paquetes CASCADE;
CREATE TABLE bmx_paquetes (
    paq_clave                    integer,
    paq_tipo                     varchar,
    paq_fecha_maq                integer,
    paq_hora_maq                 integer,
    paq_fechaop                  integer,
    paq_folio                    integer,
    paq_topologia                varchar,
    ins_clave                    integer,
    paq_cer_fir                  varchar,
    paq_prioridad                integer,
    paq_estado                   varchar,
    paq_no_pagos                 integer,
    paq_total_pagos              numeric(19,2),
    paq_folio_servidor           integer,
    err_clave                    integer,
    paq_mot_eliminacion          varchar
);

DROP TABLE IF EXISTS bmx_reg_interfaz CASCADE;
CREATE TABLE bmx_reg_interfaz (
    ri_ar_clave                  integer,
    ri_dir_entrada               varchar,
    ri_dir_salida                varchar,
    ri_intervalo_inter           integer,
    ri_usu_clave                 varchar
);

DROP TABLE IF EXISTS bmx_reglas CASCADE;
CREATE TABLE bmx_reglas (
    reg_preautoriza              integer,
    reg_monto_preautoriza        numeric(19,2),
    reg_verif_importes           integer,
    reg_porc_verificacion        numeric(19,2),
    reg_mensaje_saldo            integer,
    reg_activa_iva               integer,
    reg_intervalo_envio          integer,
    reg_hora_inicio_envio        integer,
    reg_ref_numerica             integer,
    reg_rastreo                  integer,
    reg_prefijo_cve              varchar,
    reg_cfrm_pw                  integer,
    reg_max_lecturas             integer,
    reg_alarm_liq                integer,
    reg_alarm_dev                integer,
    reg_alarm_ope                integer,
    reg_monto_min_preauto        numeric(19,2),
    reg_causa_dev_auto_dup       integer,
    reg_alarm_host               integer,
    reg_max_ordenes              integer,
    reg_refresh_time             integer,
    reg_val_pwd_ant              integer,
    reg_max_sesiones             integer,
    reg_dias_venc                integer,
    reg_habilita_alarma          varchar,
    reg_alarma_envio             integer,
    reg_dev_auto                 integer,
    reg_firma_h2h                integer,
    reg_max_envios               integer,
    reg_monto_dev_auto           numeric(19,2),
    reg_pal_cve                  varchar,
    reg_prioridad_dev            integer,
    reg_topologia_dev            varchar
);

DROP TABLE IF EXISTS bmx_roles CASCADE;
CREATE TABLE bmx_roles (
    rol_clave                    integer,
    rol_descripcion              varchar,
    rol_tiene_cert               varchar,
    cer_serie                    varchar,
    PRIMARY KEY (rol_clave)
);

DROP TABLE IF EXISTS bmx_saldos_jn CASCADE;
CREATE TABLE bmx_saldos_jn (
    bit_consecutivo              bigint,
    si_sal_ini                   numeric(19,2),
    si_saldo_local               numeric(19,2),
    si_sal_res                   numeric(19,2),
    si_cargos                    numeric(19,2),
    si_abonos                    numeric(19,2),
    bit_fecha_loc                integer,
    bit_hora_loc                 integer
);

DROP TABLE IF EXISTS bmx_sesion_institucion CASCADE;
CREATE TABLE bmx_sesion_institucion (
    si_sal_ini                   numeric(19,2),
    si_saldo_local               numeric(19,2),
    si_sal_res                   numeric(19,2),
    si_cargos                    numeric(19,2),
    si_abonos                    numeric(19,2),
    ins_clave                    integer,
    si_max_men                   integer,
    si_porc_pri                  numeric(19,2),
    si_veces_res                 integer,
    si_veces_mod                 integer,
    si_fecha_operacion           integer,
    si_cert_servidor             varchar,
    si_tam_cdes                  integer,
    si_clave_simetrica           varchar,
    si_abonos_sal_nores          numeric(19,2),
    si_cambiosaldo_dec_sal_res   numeric(19,2),
    si_cambiosaldo_inc_sal_res   numeric(19,2),
    si_cargos_sal_nores          numeric(19,2),
    si_cargos_sal_res            numeric(19,2),
    si_clave                     varchar,
    si_dominio                   integer,
    si_liqtraspaso12_sal_nores   numeric(19,2),
    si_liqtraspaso12_sal_res     numeric(19,2),
    si_liqtraspaso34_sal_nores   numeric(19,2),
    si_lon_cer                   integer,
    si_modulo                    varchar,
    si_por_res                   numeric(19,2),
    si_user                      varchar,
    si_conexion                  integer
);

DROP TABLE IF EXISTS bmx_supervision CASCADE;
CREATE TABLE bmx_supervision (
    usu_clave                    varchar,
    usu_clave_sup                varchar
);

DROP TABLE IF EXISTS bmx_t_cuenta CASCADE;
CREATE TABLE bmx_t_cuenta (
    tc_clave                     integer,
    tc_activo                    integer,
    tc_descripcion               varchar,
    PRIMARY KEY (tc_clave)
);

DROP TABLE IF EXISTS bmx_t_operacion CASCADE;
CREATE TABLE bmx_t_operacion (
    to_clave                     integer,
    to_activo                    integer,
    to_descripcion               varchar,
    PRIMARY KEY (to_clave)
);

DROP TABLE IF EXISTS bmx_t_pago CASCADE;
CREATE TABLE bmx_t_pago (
    tp_clave                     integer,
    tp_descripcion               varchar,
    tp_aceptacion                varchar,
    tp_activo                    integer,
    PRIMARY KEY (tp_clave)
);

DROP TABLE IF EXISTS bmx_t_traspaso CASCADE;
CREATE TABLE bmx_t_traspaso (
    tt_clave                     integer,
    tt_activo                    integer,
    tt_tipo_funcion              integer,
    tt_descripcion               varchar,
    PRIMARY KEY (tt_clave)
);

DROP TABLE IF EXISTS bmx_traspasos CASCADE;
CREATE TABLE bmx_traspasos (
    tra_fecha_oper               integer,
    tra_cve_rastreo              varchar,
    tt_clave                     integer,
    cer_serie                    varchar,
    tra_fecha                    integer,
    tra_hora                     integer,
    tra_folio                    integer,
    tra_monto                    numeric(19,2),
    tra_ref_siac                 varchar,
    tra_ref_sidv                 varchar,
    tra_folio_servidor           integer,
    tra_estado                   varchar,
    tra_motivo                   varchar,
    usu_clave                    varchar,
    ins_clave                    integer,
    op_procesa_xml               varchar,
    me_clave                     integer
);

DROP TABLE IF EXISTS bmx_usuarios CASCADE;
CREATE TABLE bmx_usuarios (
    usu_clave                    varchar,
    rol_clave                    integer,
    usu_supervisor               varchar,
    usu_contrasena               varchar,
    usu_nombre                   varchar,
    usu_ap_pat                   varchar,
    usu_ap_mat                   varchar,
    usu_puesto                   varchar,
    usu_email                    varchar,
    usu_telefono                 varchar,
    usu_monto_captura            numeric(19,2),
    usu_monto_autoriza           numeric(19,2),
    cer_serie                    varchar,
    usu_depto                    varchar,
    usu_area                     varchar,
    usu_venc_contrasena          integer,
    usu_conexion_bm              varchar,
    PRIMARY KEY (usu_clave)
);

DROP TABLE IF EXISTS bmx_usuarios_jn CASCADE;
CREATE TABLE bmx_usuarios_jn (
    bit_consecutivo              bigint,
    usu_clave                    varchar,
    rol_clave                    integer,
    usu_supervisor               varchar,
    usu_contrasena               varchar,
    usu_nombre                   varchar,
    usu_ap_pat                   varchar,
    usu_ap_mat                   varchar,
    usu_puesto                   varchar,
    usu_email                    varchar,
    usu_telefono                 varchar,
    usu_monto_captura            numeric(19,2),
    usu_monto_autoriza           numeric(19,2)
);

-- Routines the given SQL calls.
DROP FUNCTION IF EXISTS nvl(anycompatible, anycompatible);
CREATE FUNCTION nvl(anycompatible, anycompatible) RETURNS anycompatible
    AS 'SELECT COALESCE($1, $2)' LANGUAGE sql IMMUTABLE;

-- Contable: "{ ? = call bmx_actualiza_bancos() }" and "{ ? = call bmx_inserta_traspasos() }"
-- read one VARCHAR result; "{ call bmxsp_obtener_rfc(?,?) }" takes an account, returns its RFC.
DROP FUNCTION IF EXISTS bmx_actualiza_bancos();
CREATE FUNCTION bmx_actualiza_bancos() RETURNS varchar
    AS $$ SELECT CAST(COUNT(*) AS varchar) FROM bmx_instituciones $$ LANGUAGE sql;

DROP FUNCTION IF EXISTS bmx_inserta_traspasos();
CREATE FUNCTION bmx_inserta_traspasos() RETURNS varchar
    AS $$ SELECT CAST(COUNT(*) AS varchar) FROM bmx_traspasos $$ LANGUAGE sql;

DROP FUNCTION IF EXISTS bmxsp_obtener_rfc(varchar);
CREATE FUNCTION bmxsp_obtener_rfc(p_cuenta varchar, OUT p_rfc varchar)
    AS $$ SELECT op_rfc_curp_ord FROM bmx_ord_pago
          WHERE op_cuenta_ord = p_cuenta AND op_rfc_curp_ord IS NOT NULL
          ORDER BY op_clave DESC LIMIT 1 $$ LANGUAGE sql;

-- Counters read by FoliosDAO: claves 1-5 have their own tables, 6 and 30 + area (CargosAbonos)
-- use bmx_folios_cveras, the rest (10 roles, 12 refoliation, 13 tariffs) use bmx_folios.
INSERT INTO bmx_folios_ord    (fol_clave, fol_valor) VALUES (1, 0);
INSERT INTO bmx_folios_paq    (fol_clave, fol_valor) VALUES (2, 0);
INSERT INTO bmx_folios_cvepaq (fol_clave, fol_valor) VALUES (3, 0);
INSERT INTO bmx_folios_cveord (fol_clave, fol_valor) VALUES (4, 0);
INSERT INTO bmx_folios_bit    (fol_clave, fol_valor) VALUES (5, 0);
INSERT INTO bmx_folios_cveras (fol_clave, fol_valor) VALUES (6, 0);
INSERT INTO bmx_folios_cveras (fol_clave, fol_valor) SELECT g, 0 FROM generate_series(30, 129) g;
INSERT INTO bmx_folios        (fol_clave, fol_valor) VALUES (10, 0), (12, 0), (13, 0);

-- End of the base schema. Blocks added for other parts follow.
-- host and file load
-- Bank books fed at final settlement through hostscotia.Contable: the settled amounts per
-- counterpart institution and day, and the settled SPEI-SIAC transfers. The two routines
-- replace the ones above with the work their names name.
DROP TABLE IF EXISTS bmx_bancos CASCADE;
CREATE TABLE bmx_bancos (
    ban_fecha_oper               integer,
    ins_clave                    integer,
    ban_cargos                   numeric(19,2),
    ban_abonos                   numeric(19,2),
    ban_saldo                    numeric(19,2),
    PRIMARY KEY (ban_fecha_oper, ins_clave)
);

DROP TABLE IF EXISTS bmx_bancos_traspasos CASCADE;
CREATE TABLE bmx_bancos_traspasos (
    tra_fecha_oper               integer,
    tra_cve_rastreo              varchar(255),
    tt_clave                     integer,
    tra_monto                    numeric(19,2),
    tra_fecha                    integer,
    tra_hora                     integer,
    PRIMARY KEY (tra_fecha_oper, tra_cve_rastreo)
);

-- Recomputes the day's settled charges (sent orders) and credits (received orders) per
-- institution; returns how many institutions were written.
CREATE OR REPLACE FUNCTION bmx_actualiza_bancos() RETURNS varchar AS $$
DECLARE
    v_fecha integer;
    v_n     integer;
BEGIN
    SELECT max(si_fecha_operacion) INTO v_fecha FROM bmx_sesion_institucion;
    DELETE FROM bmx_bancos WHERE ban_fecha_oper = v_fecha;
    INSERT INTO bmx_bancos (ban_fecha_oper, ins_clave, ban_cargos, ban_abonos, ban_saldo)
        SELECT v_fecha, ins_clave,
               sum(CASE WHEN op_tipo_orden = 'E' THEN op_monto ELSE 0 END),
               sum(CASE WHEN op_tipo_orden = 'R' THEN op_monto ELSE 0 END),
               sum(CASE WHEN op_tipo_orden = 'R' THEN op_monto ELSE -op_monto END)
          FROM bmx_ord_pago
         WHERE op_fecha_oper = v_fecha
           AND ((op_tipo_orden = 'E' AND op_estado = 'LQ')
                OR (op_tipo_orden = 'R' AND op_estado IN ('LQ', 'R')))
         GROUP BY ins_clave;
    GET DIAGNOSTICS v_n = ROW_COUNT;
    RETURN 'OK ' || v_n;
END;
$$ LANGUAGE plpgsql;

-- Copies the day's settled transfers that the books do not have yet; returns how many.
CREATE OR REPLACE FUNCTION bmx_inserta_traspasos() RETURNS varchar AS $$
DECLARE
    v_fecha integer;
    v_n     integer;
BEGIN
    SELECT max(si_fecha_operacion) INTO v_fecha FROM bmx_sesion_institucion;
    INSERT INTO bmx_bancos_traspasos (tra_fecha_oper, tra_cve_rastreo, tt_clave, tra_monto, tra_fecha, tra_hora)
        SELECT t.tra_fecha_oper, t.tra_cve_rastreo, t.tt_clave, t.tra_monto, t.tra_fecha, t.tra_hora
          FROM bmx_traspasos t
         WHERE t.tra_fecha_oper = v_fecha AND t.tra_estado = 'LQ'
           AND NOT EXISTS (SELECT 1 FROM bmx_bancos_traspasos b
                            WHERE b.tra_fecha_oper = t.tra_fecha_oper
                              AND b.tra_cve_rastreo = t.tra_cve_rastreo);
    GET DIAGNOSTICS v_n = ROW_COUNT;
    RETURN 'OK ' || v_n;
END;
$$ LANGUAGE plpgsql;

-- transfers, balances, certificates
-- SaldosDAO adds each settlement to the session's running totals (column = column + amount), and
-- the row that InsertaSesionInstitucion writes does not name them: they start at 0.
ALTER TABLE bmx_sesion_institucion
    ALTER COLUMN si_cargos_sal_nores SET DEFAULT 0,
    ALTER COLUMN si_cargos_sal_res SET DEFAULT 0,
    ALTER COLUMN si_abonos_sal_nores SET DEFAULT 0,
    ALTER COLUMN si_liqtraspaso12_sal_nores SET DEFAULT 0,
    ALTER COLUMN si_liqtraspaso12_sal_res SET DEFAULT 0,
    ALTER COLUMN si_liqtraspaso34_sal_nores SET DEFAULT 0,
    ALTER COLUMN si_cambiosaldo_inc_sal_res SET DEFAULT 0,
    ALTER COLUMN si_cambiosaldo_dec_sal_res SET DEFAULT 0;
