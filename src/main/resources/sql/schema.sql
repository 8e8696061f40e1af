-- Schema of the SPEI back office for PostgreSQL 15: the bmx_* tables and columns that the
-- DAOs' SQL names, in their plainest form, the routines that SQL calls and the counters
-- (folios) it reads. Re-runnable: every object is dropped and created again.
-- Dates are kept as integers yyyyMMdd and times as integers, as the DAOs read and write them.

DROP TABLE IF EXISTS bmx_areas_usuario CASCADE;
CREATE TABLE bmx_areas_usuario (
    ar_clave                     integer,
    ar_descripcion               varchar(255),
    ar_centro_costos             integer
);

DROP TABLE IF EXISTS bmx_bitacora CASCADE;
CREATE TABLE bmx_bitacora (
    bit_accion                   varchar(255),
    bit_certif_firma             varchar(255),
    bit_clave_ac                 varchar(255),
    bit_consecutivo              bigint,
    bit_desc_error               varchar(255),
    bit_estado                   varchar(255),
    bit_ex_error                 integer,
    bit_fecha_loc                integer,
    bit_folio_ser                integer,
    bit_folio_sol                integer,
    bit_hora_loc                 integer,
    bit_id_error                 integer,
    bit_monto                    numeric(19,2),
    bit_usuario                  varchar(255),
    ins_clave_emi                integer,
    ins_clave_rec                integer,
    me_clave                     integer
);

DROP TABLE IF EXISTS bmx_bitacora_fec CASCADE;
CREATE TABLE bmx_bitacora_fec (
    bf_causa_descon_spei         varchar(255),
    bf_fecha_actual              integer,
    bf_fecha_con_er              integer,
    bf_fecha_con_ok              integer,
    bf_hora_con_er               integer,
    bf_hora_con_ok               integer,
    bf_hora_con_spei             integer,
    bf_hora_descon_spei          integer,
    bf_intentos_con_er           integer,
    bf_ip_con_er                 varchar(255)
);

DROP TABLE IF EXISTS bmx_calendario CASCADE;
CREATE TABLE bmx_calendario (
    cal_descripcion              varchar(255),
    cal_fecha                    integer,
    cal_fecha_valor              integer
);

DROP TABLE IF EXISTS bmx_causas_dev CASCADE;
CREATE TABLE bmx_causas_dev (
    cd_activo                    integer,
    cd_clave                     integer,
    cd_descripcion               varchar(255)
);

DROP TABLE IF EXISTS bmx_certificados CASCADE;
CREATE TABLE bmx_certificados (
    cer_estado                   varchar(255),
    cer_indice                   integer,
    cer_operacion                varchar(255),
    cer_serie                    varchar(255),
    ins_clave                    integer
);

DROP TABLE IF EXISTS bmx_certificados_jn CASCADE;
CREATE TABLE bmx_certificados_jn (
    bit_consecutivo              bigint,
    cer_estado                   varchar(255),
    cer_indice                   integer,
    cer_operacion                varchar(255),
    cer_serie                    varchar(255),
    ins_clave                    integer
);

DROP TABLE IF EXISTS bmx_cheques_aplica CASCADE;
CREATE TABLE bmx_cheques_aplica (
    chk_cargo_abono              varchar(255),
    chk_cd_clave                 integer,
    chk_err_clave                integer,
    chk_fecha_oper               integer,
    chk_hora                     integer,
    chk_id                       serial,
    chk_op_clave                 bigint,
    chk_operacion                varchar(4000),
    chk_procesado                integer,
    chk_resp_operacion           varchar(4000),
    chk_rrechazo                 varchar(255),
    chk_tipo_operacion           varchar(255)
);

DROP TABLE IF EXISTS bmx_ctas_reparadas CASCADE;
CREATE TABLE bmx_ctas_reparadas (
    op_clave                     bigint,
    op_cuenta_new                varchar(255),
    op_cuenta_old                varchar(255),
    op_fecha_repara              integer,
    op_hora_repara               integer,
    op_usuario                   varchar(255)
);

DROP TABLE IF EXISTS bmx_cuentas_mod CASCADE;
CREATE TABLE bmx_cuentas_mod (
    op_clave                     bigint,
    op_cuenta_bene               varchar(255),
    op_cuenta_mod                varchar(255),
    op_hora_mod                  integer,
    usu_clave                    varchar(255)
);

DROP TABLE IF EXISTS bmx_definiciones CASCADE;
CREATE TABLE bmx_definiciones (
    def_clave                    varchar(255),
    def_descripcion              varchar(255),
    def_tabla                    integer
);

DROP TABLE IF EXISTS bmx_diario_saldos CASCADE;
CREATE TABLE bmx_diario_saldos (
    ds_abonos_paq                numeric(19,2),
    ds_abonos_tras               numeric(19,2),
    ds_cargos_paq_snr            numeric(19,2),
    ds_cargos_paq_sr             numeric(19,2),
    ds_cargos_tras_snr           numeric(19,2),
    ds_cargos_tras_sr            numeric(19,2),
    ds_dec_sal_res               numeric(19,2),
    ds_fecha_oper                integer,
    ds_inc_sal_res               numeric(19,2),
    ds_no_inc_sal_res            integer
);

DROP TABLE IF EXISTS bmx_errores CASCADE;
CREATE TABLE bmx_errores (
    err_activo                   integer,
    err_clave                    integer,
    err_descripcion              varchar(255)
);

DROP TABLE IF EXISTS bmx_folio_interfaz CASCADE;
CREATE TABLE bmx_folio_interfaz (
    fol_cve                      varchar(255)
);

DROP TABLE IF EXISTS bmx_folios CASCADE;
CREATE TABLE bmx_folios (
    fol_clave                    integer,
    fol_valor                    integer
);

DROP TABLE IF EXISTS bmx_folios_bit CASCADE;
CREATE TABLE bmx_folios_bit (
    fol_clave                    integer,
    fol_valor                    integer
);

DROP TABLE IF EXISTS bmx_folios_cveord CASCADE;
CREATE TABLE bmx_folios_cveord (
    fol_clave                    integer,
    fol_valor                    integer
);

DROP TABLE IF EXISTS bmx_folios_cvepaq CASCADE;
CREATE TABLE bmx_folios_cvepaq (
    fol_clave                    integer,
    fol_valor                    integer
);

DROP TABLE IF EXISTS bmx_folios_cveras CASCADE;
CREATE TABLE bmx_folios_cveras (
    fol_clave                    integer,
    fol_valor                    integer
);

DROP TABLE IF EXISTS bmx_folios_ord CASCADE;
CREATE TABLE bmx_folios_ord (
    fol_clave                    integer,
    fol_valor                    integer
);

DROP TABLE IF EXISTS bmx_folios_paq CASCADE;
CREATE TABLE bmx_folios_paq (
    fol_clave                    integer,
    fol_valor                    integer
);

DROP TABLE IF EXISTS bmx_historico_pwd CASCADE;
CREATE TABLE bmx_historico_pwd (
    hp_hora_mod                  integer,
    usu_clave                    varchar(255),
    usu_contrasena               varchar(255),
    usu_fecha_mod                integer
);

DROP TABLE IF EXISTS bmx_instituciones CASCADE;
CREATE TABLE bmx_instituciones (
    ins_clave                    integer,
    ins_edo_conec                varchar(255),
    ins_edo_recep                varchar(255),
    ins_estado                   varchar(255),
    ins_indice                   integer,
    ins_nombre                   varchar(255)
);

DROP TABLE IF EXISTS bmx_instituciones_jn CASCADE;
CREATE TABLE bmx_instituciones_jn (
    bit_consecutivo              bigint,
    ins_clave                    integer,
    ins_edo_conec                varchar(255),
    ins_edo_recep                varchar(255),
    ins_indice                   integer,
    ins_nombre                   varchar(255),
    ins_semaforo                 varchar(255),
    int_estado                   varchar(255)
);

DROP TABLE IF EXISTS bmx_med_entrega CASCADE;
CREATE TABLE bmx_med_entrega (
    me_activo                    integer,
    me_clave                     integer,
    me_descripcion               varchar(255)
);

DROP TABLE IF EXISTS bmx_msg_noproc CASCADE;
CREATE TABLE bmx_msg_noproc (
    msg_detalle                  varchar(4000),
    msg_fecha                    integer,
    msg_fecha_oper               integer,
    msg_folio_servidor           integer,
    msg_hora                     integer,
    msg_monto                    numeric(19,2),
    msg_tipo                     varchar(255)
);

DROP TABLE IF EXISTS bmx_niveles CASCADE;
CREATE TABLE bmx_niveles (
    cer_serie                    varchar(255),
    ins_clave                    integer,
    niv_indice                   integer,
    niv_nivel                    integer,
    niv_operacion                varchar(255)
);

DROP TABLE IF EXISTS bmx_opc_rol CASCADE;
CREATE TABLE bmx_opc_rol (
    opc_clave                    integer,
    rol_clave                    integer
);

DROP TABLE IF EXISTS bmx_opciones CASCADE;
CREATE TABLE bmx_opciones (
    opc_clave                    integer,
    opc_descripcion              varchar(255),
    opc_id_menu                  integer,
    opc_liga                     varchar(255),
    opc_req_cert                 varchar(255)
);

DROP TABLE IF EXISTS bmx_operaciones CASCADE;
CREATE TABLE bmx_operaciones (
    cer_serie                    varchar(255),
    err_clave                    integer,
    ins_clave                    integer,
    op_folio                     integer,
    ope_afecta_sal               integer,
    ope_cert_firmante            varchar(255),
    ope_edo_receptivo            varchar(255),
    ope_fecha                    integer,
    ope_fecha_ope                integer,
    ope_fecha_servidor           integer,
    ope_folio                    integer,
    ope_folio_servidor           integer,
    ope_hora                     integer,
    ope_hora_max                 integer,
    ope_hora_servidor            integer,
    ope_monto                    numeric(19,2),
    ope_nvo_saldo                numeric(19,2),
    ope_particion                integer,
    ope_tipo                     varchar(255),
    ope_tipo_men                 varchar(255)
);

DROP TABLE IF EXISTS bmx_ord_pago CASCADE;
CREATE TABLE bmx_ord_pago (
    cd_clave                     integer,
    err_clave                    integer,
    hora_cargo_abono             integer,
    ins_clave                    integer,
    me_clave                     integer,
    op_afecta_ban                integer,
    op_cargo_abono               varchar(255),
    op_cde                       varchar(255),
    op_clave                     bigint,
    op_clave_pago                varchar(255),
    op_concepto_pag2             varchar(255),
    op_concepto_pago             varchar(255),
    op_cuenta_ben                varchar(255),
    op_cuenta_ben2               varchar(255),
    op_cuenta_ord                varchar(255),
    op_cve_rastreo               varchar(255),
    op_cve_rastreo_len           integer,
    op_duplicado                 varchar(255),
    op_estado                    varchar(255),
    op_exporta                   integer,
    op_fecha_cap                 integer,
    op_fecha_oper                integer,
    op_folio                     integer,
    op_folio_servidor            integer,
    op_hora_cap                  integer,
    op_hora_liq_bm               integer,
    op_hora_liq_sist             integer,
    op_iva                       numeric(19,2),
    op_monto                     numeric(19,2),
    op_nom_ben                   varchar(255),
    op_nom_ben2                  varchar(255),
    op_nom_ord                   varchar(255),
    op_prioridad                 integer,
    op_procesa_xml               varchar(255),
    op_razon_rechazo             varchar(255),
    op_ref_cobranza              varchar(255),
    op_ref_numerica              integer,
    op_rfc_curp_ben              varchar(255),
    op_rfc_curp_ben2             varchar(255),
    op_rfc_curp_ord              varchar(255),
    op_tipo_orden                varchar(255),
    op_topologia                 varchar(255),
    op_usu_autoriza              varchar(255),
    tc_clave_ben                 integer,
    tc_clave_ben2                integer,
    tc_clave_ord                 integer,
    to_clave                     integer,
    tp_clave                     integer,
    usu_clave                    varchar(255)
);

DROP TABLE IF EXISTS bmx_ord_pago_jn CASCADE;
CREATE TABLE bmx_ord_pago_jn (
    bit_consecutivo              bigint,
    cd_clave                     integer,
    err_clave                    integer,
    ins_clave                    integer,
    me_clave                     integer,
    op_cde                       varchar(255),
    op_clave                     bigint,
    op_clave_pago                varchar(255),
    op_concepto_pag2             varchar(255),
    op_concepto_pago             varchar(255),
    op_cuenta_ben                varchar(255),
    op_cuenta_ben2               varchar(255),
    op_cuenta_ord                varchar(255),
    op_cve_rastreo               varchar(255),
    op_estado                    varchar(255),
    op_fecha_cap                 integer,
    op_fecha_oper                integer,
    op_folio                     integer,
    op_folio_servidor            integer,
    op_hora_cap                  integer,
    op_iva                       numeric(19,2),
    op_monto                     numeric(19,2),
    op_nom_ben                   varchar(255),
    op_nom_ben2                  varchar(255),
    op_nom_ord                   varchar(255),
    op_prioridad                 integer,
    op_razon_rechazo             varchar(255),
    op_ref_cobranza              varchar(255),
    op_ref_numerica              integer,
    op_rfc_curp_ben              varchar(255),
    op_rfc_curp_ben2             varchar(255),
    op_rfc_curp_ord              varchar(255),
    op_tipo_orden                varchar(255),
    op_topologia                 varchar(255),
    op_usu_autoriza              varchar(255),
    tc_clave_ben                 integer,
    tc_clave_ben2                integer,
    tc_clave_ord                 integer,
    to_clave                     integer,
    tp_clave                     integer,
    usu_clave                    varchar(255)
);

DROP TABLE IF EXISTS bmx_ord_paq CASCADE;
CREATE TABLE bmx_ord_paq (
    op_clave                     bigint,
    opq_activo                   integer,
    paq_clave                    integer
);

DROP TABLE IF EXISTS bmx_pag_opcionales CASCADE;
CREATE TABLE bmx_pag_opcionales (
    ins_clave                    integer,
    tp_clave                     integer
);

DROP TABLE IF EXISTS bmx_paquetes CASCADE;
CREATE TABLE bmx_paquetes (
    err_clave                    integer,
    ins_clave                    integer,
    paq_cer_fir                  varchar(255),
    paq_clave                    integer,
    paq_estado                   varchar(255),
    paq_fecha_maq                integer,
    paq_fechaop                  integer,
    paq_folio                    integer,
    paq_folio_servidor           integer,
    paq_hora_maq                 integer,
    paq_mot_eliminacion          varchar(255),
    paq_no_pagos                 integer,
    paq_prioridad                integer,
    paq_tipo                     varchar(255),
    paq_topologia                varchar(255),
    paq_total_pagos              numeric(19,2)
);

DROP TABLE IF EXISTS bmx_reg_interfaz CASCADE;
CREATE TABLE bmx_reg_interfaz (
    ri_ar_clave                  integer,
    ri_dir_entrada               varchar(255),
    ri_dir_salida                varchar(255),
    ri_intervalo_inter           integer,
    ri_usu_clave                 varchar(255)
);

DROP TABLE IF EXISTS bmx_reglas CASCADE;
CREATE TABLE bmx_reglas (
    reg_activa_iva               integer,
    reg_alarm_dev                integer,
    reg_alarm_host               integer,
    reg_alarm_liq                integer,
    reg_alarm_ope                integer,
    reg_alarma_envio             integer,
    reg_causa_dev_auto_dup       integer,
    reg_cfrm_pw                  integer,
    reg_dev_auto                 integer,
    reg_dias_venc                integer,
    reg_firma_h2h                integer,
    reg_habilita_alarma          varchar(255),
    reg_hora_inicio_envio        integer,
    reg_intervalo_envio          integer,
    reg_max_envios               integer,
    reg_max_lecturas             integer,
    reg_max_ordenes              integer,
    reg_max_sesiones             integer,
    reg_mensaje_saldo            integer,
    reg_monto_dev_auto           numeric(19,2),
    reg_monto_min_preauto        numeric(19,2),
    reg_monto_preautoriza        numeric(19,2),
    reg_pal_cve                  varchar(255),
    reg_porc_verificacion        numeric(19,2),
    reg_preautoriza              integer,
    reg_prefijo_cve              varchar(255),
    reg_prioridad_dev            integer,
    reg_rastreo                  integer,
    reg_ref_numerica             integer,
    reg_refresh_time             integer,
    reg_topologia_dev            varchar(255),
    reg_val_pwd_ant              integer,
    reg_verif_importes           integer
);

DROP TABLE IF EXISTS bmx_roles CASCADE;
CREATE TABLE bmx_roles (
    cer_serie                    varchar(255),
    rol_clave                    integer,
    rol_descripcion              varchar(255),
    rol_tiene_cert               varchar(255)
);

DROP TABLE IF EXISTS bmx_saldos_jn CASCADE;
CREATE TABLE bmx_saldos_jn (
    bit_consecutivo              bigint,
    bit_fecha_loc                integer,
    bit_hora_loc                 integer,
    si_abonos                    numeric(19,2),
    si_cargos                    numeric(19,2),
    si_sal_ini                   numeric(19,2),
    si_sal_res                   numeric(19,2),
    si_saldo_local               numeric(19,2)
);

DROP TABLE IF EXISTS bmx_sesion_institucion CASCADE;
CREATE TABLE bmx_sesion_institucion (
    ins_clave                    integer,
    si_abonos                    numeric(19,2),
    si_abonos_sal_nores          numeric(19,2),
    si_cambiosaldo_dec_sal_res   numeric(19,2),
    si_cambiosaldo_inc_sal_res   numeric(19,2),
    si_cargos                    numeric(19,2),
    si_cargos_sal_nores          numeric(19,2),
    si_cargos_sal_res            numeric(19,2),
    si_cert_servidor             varchar(255),
    si_clave                     varchar(255),
    si_clave_simetrica           varchar(255),
    si_dominio                   integer,
    si_fecha_operacion           integer,
    si_liqtraspaso12_sal_nores   numeric(19,2),
    si_liqtraspaso12_sal_res     numeric(19,2),
    si_liqtraspaso34_sal_nores   numeric(19,2),
    si_lon_cer                   integer,
    si_max_men                   integer,
    si_modulo                    varchar(255),
    si_por_res                   numeric(19,2),
    si_porc_pri                  numeric(19,2),
    si_sal_ini                   numeric(19,2),
    si_sal_res                   numeric(19,2),
    si_saldo_local               numeric(19,2),
    si_tam_cdes                  integer,
    si_user                      varchar(255),
    si_veces_mod                 integer,
    si_veces_res                 integer,
    si_conexion                  integer
);

DROP TABLE IF EXISTS bmx_supervision CASCADE;
CREATE TABLE bmx_supervision (
    usu_clave                    varchar(255),
    usu_clave_sup                varchar(255)
);

DROP TABLE IF EXISTS bmx_t_cuenta CASCADE;
CREATE TABLE bmx_t_cuenta (
    tc_activo                    integer,
    tc_clave                     integer,
    tc_descripcion               varchar(255)
);

DROP TABLE IF EXISTS bmx_t_operacion CASCADE;
CREATE TABLE bmx_t_operacion (
    to_activo                    integer,
    to_clave                     integer,
    to_descripcion               varchar(255)
);

DROP TABLE IF EXISTS bmx_t_pago CASCADE;
CREATE TABLE bmx_t_pago (
    tp_aceptacion                varchar(255),
    tp_activo                    integer,
    tp_clave                     integer,
    tp_descripcion               varchar(255)
);

DROP TABLE IF EXISTS bmx_t_traspaso CASCADE;
CREATE TABLE bmx_t_traspaso (
    tt_activo                    integer,
    tt_clave                     integer,
    tt_descripcion               varchar(255),
    tt_tipo_funcion              integer
);

DROP TABLE IF EXISTS bmx_traspasos CASCADE;
CREATE TABLE bmx_traspasos (
    cer_serie                    varchar(255),
    ins_clave                    integer,
    me_clave                     integer,
    op_procesa_xml               varchar(255),
    tra_cve_rastreo              varchar(255),
    tra_estado                   varchar(255),
    tra_fecha                    integer,
    tra_fecha_oper               integer,
    tra_folio                    integer,
    tra_folio_servidor           integer,
    tra_hora                     integer,
    tra_monto                    numeric(19,2),
    tra_motivo                   varchar(255),
    tra_ref_siac                 varchar(255),
    tra_ref_sidv                 varchar(255),
    tt_clave                     integer,
    usu_clave                    varchar(255)
);

DROP TABLE IF EXISTS bmx_usuarios CASCADE;
CREATE TABLE bmx_usuarios (
    cer_serie                    varchar(255),
    rol_clave                    integer,
    usu_ap_mat                   varchar(255),
    usu_ap_pat                   varchar(255),
    usu_area                     varchar(255),
    usu_clave                    varchar(255),
    usu_depto                    varchar(255),
    usu_nombre                   varchar(255),
    usu_supervisor               varchar(255),
    usu_contrasena               varchar(255),
    usu_puesto                   varchar(255),
    usu_email                    varchar(255),
    usu_telefono                 varchar(255),
    usu_monto_captura            numeric(19,2),
    usu_monto_autoriza           numeric(19,2),
    usu_conexion_bm              varchar(255),
    usu_venc_contrasena          integer
);

DROP TABLE IF EXISTS bmx_usuarios_jn CASCADE;
CREATE TABLE bmx_usuarios_jn (
    bit_consecutivo              bigint,
    rol_clave                    integer,
    usu_ap_mat                   varchar(255),
    usu_ap_pat                   varchar(255),
    usu_clave                    varchar(255),
    usu_contrasena               varchar(255),
    usu_email                    varchar(255),
    usu_monto_autoriza           numeric(19,2),
    usu_monto_captura            numeric(19,2),
    usu_nombre                   varchar(255),
    usu_puesto                   varchar(255),
    usu_supervisor               varchar(255),
    usu_telefono                 varchar(255)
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
