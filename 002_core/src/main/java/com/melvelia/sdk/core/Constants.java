package com.melvelia.sdk.core;

/**
 * 错误信息，返回值类型
 */
public class Constants {
    /**
     * 身份证号最大长度
     */
    public static final int QXWZ_SDK_MAX_AUDIT_ID_LEN = 18;
    /**
     * 姓名最大长度
     */
    public static final int QXWZ_SDK_MAX_AUDIT_NAME_LEN = 255;
    /**
     * 正常返回，无错误
     */
    public static final int QXWZ_SDK_STAT_OK = 0;
    /**
     * Capability 已启动
     */
    public static final int QXWZ_SDK_STAT_CAP_START_SUCC = 101;
    /**
     * Capability 已激活
     */
    public static final int QXWZ_SDK_STAT_CAP_ACT_SUCC = 102;
    /**
     * Capability 已重启
     */
    public static final int QXWZ_SDK_STAT_CAP_RESTART_SUCC = 103;
    /**
     * Capability 配置已更新
     */
    public static final int QXWZ_SDK_STAT_CAP_CONFIG_UPDATE_SUCC = 104;
    /**
     * 在线认证完成
     */
    public static final int QXWZ_SDK_STAT_AUTH_SUCC = 201;
    /**
     * 离线认证完成
     */
    public static final int QXWZ_SDK_STAT_LOCAL_AUTH_SUCC = 202;
    /**
     * 上传文件完成
     */
    public static final int QXWZ_SDK_STAT_UPLOAD_FILE_COMP = 301;
    /**
     * 文件上传中
     */
    public static final int QXWZ_SDK_STAT_UPLOAD_FILE_IN_PROGRESS = 302;
    /**
     * 获取帐号信息命令已设置
     */
    public static final int QXWZ_SDK_STAT_ENC_CONF_ACCOUNT_CMD = 310;
    /**
     * 帐号信息已从 Server 获得
     */
    public static final int QXWZ_SDK_STAT_ENC_CONF_ACCOUNT = 311;
    /**
     * 获取 Capabilities 信息命令已设置
     */
    public static final int QXWZ_SDK_STAT_ENC_CONF_CAP_CMD = 312;
    /**
     * 离线 Capabilities 信息已从 Server 下载
     */
    public static final int QXWZ_SDK_STAT_ENC_CONF_LOCAL_CAP = 313;
    /**
     * 在线 Capabilities 信息已从 Server 下载
     */
    public static final int QXWZ_SDK_STAT_ENC_CONF_ONLINE_CAP = 314;
    /**
     * Server 通知帐号信息已设置
     */
    public static final int QXWZ_SDK_STAT_ENC_CONF_NOTIFY = 315;
    /**
     * 帐号信息已设置
     */
    public static final int QXWZ_SDK_STAT_ENC_CONF_SET_ACCOUNT_OK = 316;
    /**
     * Capabilities 信息已设置
     */
    public static final int QXWZ_SDK_STAT_ENC_CONF_SET_CAP_OK = 317;
    /**
     * 帐号信息已设置（已处理 Server 的通知信息）
     */
    public static final int QXWZ_SDK_STAT_ENC_CONF_SET_NOTIFY = 318;
    /**
     * 文件提交解析任务完成
     */
    public static final int QXWZ_SDK_STAT_RESOLVE_TASK_SUBMIT_SUCC = 400;
    /**
     * 文件解析任务查询成功
     */
    public static final int QXWZ_SDK_STAT_RESOLVE_QUERY_SUCC = 402;
    /**
     * 文件下载中
     */
    public static final int QXWZ_SDK_STAT_DOWNLOAD_FILE_IN_RUNNING = 501;
    /**
     * 文件下载完成
     */
    public static final int QXWZ_SDK_STAT_DOWNLOAD_SUCC = 502;
    /**
     * 资源包查询成功
     */
    public static final int QXWZ_SDK_STAT_RES_PACK_QUERY_SUCC = 601;
    /**
     * 差分数据传播间隔设置成功
     */
    public static final int QXWZ_SDK_STAT_DD_INTERVAL_SUCC = 901;
    /**
     * 星历数据格式设置为 BDS3
     */
    public static final int QXWZ_SDK_STAT_BDS3_FMT_SUCC = 902;
    /**
     * 未知状态
     */
    public static final int QXWZ_SDK_STAT_UNKNOWN = 999;

    /*============================ Base ============================*/
    /**
     * 其它错误
     */
    public static final int QXWZ_SDK_ERR_FAIL = -1;
    /**
     * 参数错误
     */
    public static final int QXWZ_SDK_ERR_INVALID_PARAM = -2;
    /**
     * 错误的配置
     */
    public static final int QXWZ_SDK_ERR_INVALID_CONFIG = -3;
    /**
     * SDK 未初始化
     */
    public static final int QXWZ_SDK_ERR_NOT_INITED = -4;
    /**
     * SDK 未认证
     */
    public static final int QXWZ_SDK_ERR_NOT_AUTHED = -5;
    /**
     * SDK 未启动
     */
    public static final int QXWZ_SDK_ERR_NOT_STARTED = -6;
    /**
     * SDK 正在认证
     */
    public static final int QXWZ_SDK_ERR_AUTHING = -7;
    /**
     * SDK 正在启动
     */
    public static final int QXWZ_SDK_ERR_STARTING = -8;
    /**
     * SDK 已初始化
     */
    public static final int QXWZ_SDK_ERR_ALREADY_INITED = -9;
    /**
     * SDK 已认证
     */
    public static final int QXWZ_SDK_ERR_ALREADY_AUTHED = -10;
    /**
     * SDK 已启动
     */
    public static final int QXWZ_SDK_ERR_ALREADY_STARTED = -11;
    /**
     * 正在获取坐标系
     */
    public static final int QXWZ_SDK_ERR_GETTING_COORD_SYS = -12;
    /**
     * 正在设置坐标系
     */
    public static final int QXWZ_SDK_ERR_SETTING_COORD_SYS = -13;
    /**
     * 正在查询执行策略
     */
    public static final int QXWZ_SDK_ERR_QUERYING_EXEC_STRATEGY = -14;
    /**
     * 错误的系统配置
     */
    public static final int QXWZ_SDK_ERR_INVALID_SERV_CONF = -15;
    /**
     * 错误的对象存储配置
     */
    public static final int QXWZ_SDK_ERR_INVALID_OSS_CONF = -16;
    /**
     * 错误的星历格式配置
     */
    public static final int QXWZ_SDK_ERR_INVALID_BDS3_FMT_CONF = -17;
    /**
     * 无效的差分广播间隔
     */
    public static final int QXWZ_SDK_ERR_INVALID_BROADCAST_INTERVAL = -18;
    /**
     * SDK正在激活
     */
    public static final int QXWZ_SDK_ERR_ACTIVATING = -19;
    /**
     * SDK正在恢复
     */
    public static final int QXWZ_SDK_ERR_RESUMING_DSK = -20;
    /**
     * 执行或操作正在进行
     */
    public static final int QXWZ_SDK_ERR_IN_PROGRESS = -21;
    /**
     * 仅在 DSK 模式下可用的功能
     */
    public static final int QXWZ_SDK_ERR_ONLY_AVAILABLE_IN_DSK_MODE = -22;
    /**
     * 用户信息已设置
     */
    public static final int QXWZ_SDK_ERR_ACCOUNT_ALREADY_SET = -23;

    /**
     * 用户信息未准备好
     */
    public static final int QXWZ_SDK_ERR_ACCOUNT_NOT_READY = -24;
    /**
     * 读取磁盘存储错误
     */
    public static final int QXWZ_SDK_ERR_PERSIST_STORAGE_READ_FAIL = -26;
    /**
     * 接口调用太频繁
     */
    public static final int QXWZ_SDK_ERR_API_CALLED_TOO_FAST = -30;
    /**
     * 该功能不支持
     */
    public static final int QXWZ_SDK_ERR_API_FUNC_NOT_SUPPORT = -31;
    /*============================ Network ============================*/
    /**
     * 网络不可用
     */
    public static final int QXWZ_SDK_ERR_NETWORK_UNAVAILABLE = -101;
    /*============================ Capability ============================*/
    /**
     * 位置不在服务区内
     */
    public static final int QXWZ_SDK_ERR_GGA_OUT_OF_SERVICE_AREA = -201;
    /**
     * 非法的 GGA 信息（未发送的情况）
     */
    public static final int QXWZ_SDK_ERR_INVALID_GGA = -202;
    /**
     * Capabilities 启动失败
     */
    public static final int QXWZ_SDK_ERR_CAP_START_FAIL = -203;
    /**
     * Capabilities 配置获取失败
     */
    public static final int QXWZ_SDK_ERR_CAP_GET_CONF_FAIL = -204;
    /**
     * Capability 未找到
     */
    public static final int QXWZ_SDK_ERR_CAP_NOT_FOUND = -205;
    /**
     * Capability 不在服务状态
     */
    public static final int QXWZ_SDK_ERR_CAP_NOT_IN_SERVICE = -206;
    /**
     * 使用模式需要手动激活
     */
    public static final int QXWZ_SDK_ERR_CAP_MANUAL_ACT_REQUIRED = -207;
    /**
     * 使用模式需要在激活后使用
     */
    public static final int QXWZ_SDK_ERR_CAP_ACT_ON_TERM_REQUIRED = -208;
    /**
     * Capability 已激活
     */
    public static final int QXWZ_SDK_ERR_CAP_ALREADY_ACTIVATED = -209;
    /**
     * Capability 不能在终端上激活
     */
    public static final int QXWZ_SDK_ERR_CAP_CANNOT_ACT_ON_TERM = -210;
    /**
     * 后台或通道出错
     */
    public static final int QXWZ_SDK_ERR_CAP_SYSTEM_ERROR = -211;
    /**
     * Capability 未包括
     */
    public static final int QXWZ_SDK_ERR_CAP_NOT_INCLUDE = -212;
    /**
     * Capability 已休眠 （帐号欠费、后付费欠费、按月超出额度未充值）
     */
    public static final int QXWZ_SDK_ERR_CAP_PAUSE = -213;
    /**
     * Capability 激活失败
     */
    public static final int QXWZ_SDK_ERR_CAP_ACT_FAIL = -214;
    /**
     * 超出服务管控区
     */
    public static final int QXWZ_SDK_ERR_GGA_OUT_OF_CONTROL_AREA = -215;
    /**
     * Capability 未激活
     */
    public static final int QXWZ_SDK_ERR_CAP_INACTIVE = -216;
    /**
     * Capability 已到期 一年期、三年期使用到期
     */
    public static final int QXWZ_SDK_ERR_CAP_EXPIRED = -217;
    /**
     * Capability 已禁用
     */
    public static final int QXWZ_SDK_ERR_CAP_DISABLED = -218;
    /**
     * 未通过资质认证，需要审核
     */
    public static final int QXWZ_SDK_ERR_CAP_NEED_AUDIT_DSK = -219;
    /**
     * 数据待生成
     */
    public static final int QXWZ_SDK_ERR_CAP_DATA_PENDING = -220;
    /**
     * 业务服务端错误
     */
    public static final int QXWZ_SDK_ERR_CAP_SERVER_ERROR = -221;
    /*============================ Auth ============================*/

    /**
     * 在线认证/帐号信息错误
     */
    public static final int QXWZ_SDK_ERR_AUTH_FAIL = -301;
    /**
     * 无可用帐号
     */
    public static final int QXWZ_SDK_ERR_NO_AVAIL_ACC = -302;
    /**
     * 需要手动绑定
     */
    public static final int QXWZ_SDK_ERR_MANUAL_BIND_REQUIRED = -303;
    /**
     * 帐号正被处理 (其它任务正在绑定/解绑)
     */
    public static final int QXWZ_SDK_ERR_ACC_BEING_PROCESSED = -304;
    /**
     * DID 和 DSK 不匹配 RtkClient 的场景
     */
    public static final int QXWZ_SDK_ERR_UNMATCH_DID_DSK = -305;

    /**
     * 帐号未被绑定 解绑时，帐号未绑定
     */
    public static final int QXWZ_SDK_ERR_ACC_NOT_BIND = -307;
    /**
     * 帐号已过期 Rtk 行业版、第三方认证场景
     */
    public static final int QXWZ_SDK_ERR_ACC_EXPIRED = -308;
    /**
     * 帐号余额不足 Rtk 行业版
     */
    public static final int QXWZ_SDK_ERR_ACC_NOT_ENOUGH = -309;
    /**
     * 当前帐号类型不支持此操作 帐号模式为按月使用时，不支持绑定/解绑
     */
    public static final int QXWZ_SDK_ERR_ACC_UNSUPPORT_OP = -310;
    /**
     * 无效或错误的密钥 设备密钥解密错误
     */
    public static final int QXWZ_SDK_ERR_INVAL_KEY = -311;
    /**
     * 帐号未激活 RtkClient 行业版
     */
    public static final int QXWZ_SDK_ERR_ACC_INACTIVE = -312;
    /**
     * 重复认证
     */
    public static final int QXWZ_SDK_ERR_ACC_DUPLICATED = -313;
    /**
     * 离线认证失败
     */
    public static final int QXWZ_SDK_ERR_LOCAL_AUTH_FAIL = -314;
    /**
     * 加密设备无效的 QID
     */
    public static final int QXWZ_SDK_ERR_INVAL_QID = -315;
    /**
     * 无效的 Access Token
     */
    public static final int QXWZ_SDK_ERR_INVAL_ACCESS_TOKEN = -316;
    /**
     * 解析密钥失败
     */
    public static final int QXWZ_SDK_ERR_PARSE_KEY_FAIL = -317;
    /**
     * DSK 不存在
     */
    public static final int QXWZ_SDK_ERR_DSK_NOT_EXIST = -318;
    /*============================ Server Error ============================*/
    /**
     * 服务器调用失败
     */
    public static final int QXWZ_SDK_ERR_CALL_API_FAIL                = -401;
    /**
     * 解析服务器响应全文错误
     */
    public static final int QXWZ_SDK_ERR_INVAL_API_RESP               = -402;
    /**
     * 云端返回信息错误
     */
    public static final int QXWZ_SDK_CLOUD_RETURN_ERROR               = -403;
    /*============================ File ============================*/
    /**
     * 内存不足
     */
    public static final int QXWZ_SDK_ERR_OUT_OF_MEMORY = -501;
    /**
     * 存储空间不足
     */
    public static final int QXWZ_SDK_ERR_OUT_OF_STORAGE = -502;
    /**
     * 文件未找到
     */
    public static final int QXWZ_SDK_ERR_FILE_NOT_FOUND = -503;
    /**
     * 无权访问文件
     */
    public static final int QXWZ_SDK_ERR_FILE_NO_ACCESS = -504;
    /**
     * 内部文件错误
     */
    public static final int QXWZ_SDK_ERR_INTERNAL_ERROR = -505;
    /**
     * 服务故障
     */
    public static final int QXWZ_SDK_ERR_SERV_FAULT = -506;
    /**
     * 上传/下载服务关闭
     */
    public static final int QXWZ_SDK_ERR_NOSR_SERVICE_STOP = -507;
    /**
     * 文件打开失败（本地）
     */
    public static final int QXWZ_SDK_ERR_FILE_OPEN_FAIL = -508;
    /**
     * 文件 seek 失败（本地）
     */
    public static final int QXWZ_SDK_ERR_FILE_SEEK_FAIL = -509;
    /**
     * 服务器时间和系统时间相差太多，请校准系统时间
     */
    public static final int QXWZ_SDK_ERR_CAP_DIFF_DATA_TIME_OUT = -510;


    /*============================ Decoder ============================*/

    /**
     * 解析器初始化失败
     */
    public static final int QXWZ_SDK_ERR_DEC_INIT_FAIL = -601;
    /**
     * 无效的数据流
     */
    public static final int QXWZ_SDK_ERR_DEC_INVALID_DATA = -602;
    /**
     * 解析数据错误
     */
    public static final int QXWZ_SDK_ERR_DEC_DECODE_FAIL = -603;
    /**
     * CRC 检验错误
     */
    public static final int QXWZ_SDK_ERR_DEC_CRC_CHECK_FAIL = -604;
    /**
     * 无法解密接收到的数据
     */
    public static final int QXWZ_SDK_ERR_DEC_DECRYPT_FAIL = -605;
    /**
     * XOR 检验错误
     */
    public static final int QXWZ_SDK_ERR_DEC_XOR_CHECK_FAIL = -606;
    /**
     * 内部错误
     */
    public static final int QXWZ_SDK_ERR_DEC_INTERNAL_ERR = -607;
    /**
     * 解密密钥无效
     */
    public static final int QXWZ_SDK_ERR_DEC_INVALID_KEY = -608;
    /**
     * 获取解密密钥出错
     */
    public static final int QXWZ_SDK_ERR_DEC_GET_KEY_FAIL = -609;
    /**
     * 解析类型不支持
     */
    public static final int QXWZ_SDK_ERR_DEC_UNSUPP_TYPE = -610;
    /**
     * 数据不完整，需要累计新数据
     */
    public static final int QXWZ_SDK_ERR_DEC_INCOMP_DATA = -611;
    /**
     * 解析器未知类型错误
     */
    public static final int QXWZ_SDK_ERR_DEC_UNKNOWN = -700;
    /*============================ Algorithm ============================*/
    /**
     * 算法库创建失败
     */
    public static final int QXWZ_SDK_ERR_ALG_INST_FAIL = -701;
    /**
     * 算法库销毁失败
     */
    public static final int QXWZ_SDK_ERR_ALG_UNINST_FAIL = -702;
    /**
     * 算法库启动失败
     */
    public static final int QXWZ_SDK_ERR_ALG_START_FAIL = -703;
    /**
     * 算法库停止失败
     */
    public static final int QXWZ_SDK_ERR_ALG_STOP_FAIL = -704;
    /**
     * 数据解密失败
     */
    public static final int QXWZ_SDK_ERR_ALG_DECRYPT_FAIL = -705;
    /*============================ System ============================*/
    /**
     * cws 未找到支持策略
     */
    public static final int QXWZ_SDK_ERR_NO_STRATEGY_FOUND = -801;
    /**
     * DSK 自检失败
     */
    public static final int QXWZ_SDK_ERR_DSK_CHECK_FAIL = -802;
    /*============================ RTCM Config ============================*/
    /**
     * 差分数据播发设置获取/查询超时
     */
    public static final int QXWZ_SDK_ERR_DD_INTERVAL_TIMEOUT = -901;
    /**
     * 差分数据播发间隔功能不支持
     */
    public static final int QXWZ_SDK_ERR_DD_INTERVAL_NOT_SUPPORT = -902;
    /**
     * 差分数据播发间隔设置失败
     */
    public static final int QXWZ_SDK_ERR_DD_INTERVAL_SET_FAIL = -903;
    /**
     * 差分数据播发间隔设置值超出范围
     */
    public static final int QXWZ_SDK_ERR_DD_INTERVAL_OUT_OF_RANGE = -904;
    /**
     * 差分数据播发间隔设置内部错误
     */
    public static final int QXWZ_SDK_ERR_DD_INTERVAL_INTERNAL_ERR = -905;
    /**
     * 星历数据格式设置/获取超时
     */
    public static final int QXWZ_SDK_ERR_NOSR_DATA_FMT_TIMEOUT = -921;
    /**
     * 星历数据格式设置功能不支持
     */
    public static final int QXWZ_SDK_ERR_NOSR_DATA_FMT_NOT_SUPPORT = -922;
    /**
     * 星历数据格式设置失败
     */
    public static final int QXWZ_SDK_ERR_NOSR_DATA_FMT_SET_FAIL = -923;

    //============================ NAME ID AUDIT  =============================
    /**
     * 审核通过或未设置姓名身份证号
     */
    public static final int QXWZ_SDK_ERR_AUDIT_PASSED = 0;
    /**
     * 无效的参数
     */
    public static final int QXWZ_SDK_ERR_AUDIT_INVALID_PARAM
            = -1000;
    /**
     * 权限错误
     */
    public static final int QXWZ_SDK_ERR_AUDIT_PERMISSION_ERR
            = -1001;
    /**
     * 内部错误
     */
    public static final int QXWZ_SDK_ERR_AUDIT_INTERNAL_ERR
            = (-1002);
    /**
     * 身份证号与年龄冲突
     */
    public static final int QXWZ_SDK_ERR_AUDIT_ID_AGE_ERR
            = (-1003);
    /**
     * 服务不可用
     */
    public static final int QXWZ_SDK_ERR_AUDIT_SERVICE_UNAVAILABLE
            = (-1004);
    /**
     * 身份服务端不可用
     */
    public static final int QXWZ_SDK_ERR_AUDIT_ID_CENTER_UNAVAILABLE
            = (-1005);
    /**
     * 审核不通过（姓名与身份证号不匹配)
     */
    public static final int QXWZ_SDK_ERR_AUDIT_AUDIT_FAILED
            = (-1006);

    /**
     * 姓名与身份证号不匹配
     */
    public static final int QXWZ_SDK_ERR_AUDIT_NAME_ID_UNMATCH
            = (-1007);

    /**
     * 身份信息暂时无法验证
     */
    public static final int QXWZ_SDK_ERR_AUDIT_ID_UNAVAILABLE
            = (-1008);
    /**
     * 用户已注销
     */
    public static final int QXWZ_SDK_ERR_AUDIT_USER_LOG_OFF
            = (-1009);
    /**
     * 用户不存在
     */
    public static final int QXWZ_SDK_ERR_AUDIT_USER_NOT_EXIST
            = (-1010);
    /**
     * 身份证号码已存在
     */
    public static final int QXWZ_SDK_ERR_AUDIT_ID_ALEADY_EXISTED
            = (-1011);
    /**
     * 身份证号码格式有误
     */
    public static final int QXWZ_SDK_ERR_AUDIT_ID_FORMAT_ERROR
            = (-1012);
    /**
     * 姓名格式有误
     */
    public static final int QXWZ_SDK_ERR_AUDIT_NAME_FORMAT_ERROR
            = (-1013);
    /**
     * 查询中，稍后查询
     */
    public static final int QXWZ_SDK_ERR_AUDIT_GETTING
            = (-1014);
    /*============================ Encrypt Device ============================*/
    /**
     * 解析 Cloud 发送的配置帧出错
     */
    public static final int QXWZ_SDK_ERR_ENC_CONF_DECODE_FAIL = -1100;
    /**
     * 编码配置数据出错
     */
    public static final int QXWZ_SDK_ERR_ENC_CONF_ENCODE_FAIL = -1101;
    /**
     * 校验配置命令/配置数据错误
     */
    public static final int QXWZ_SDK_ERR_ENC_CONF_CHECK_FAIL = -1102;
    /**
     * 加密设备帐号和 SDK 帐号不一致
     */
    public static final int QXWZ_SDK_ERR_ENC_CONF_ACCOUNT_NOT_SAME = -1103;
    /**
     * 加密设备离线信息类型无效
     */
    public static final int QXWZ_SDK_ERR_ENC_CONF_INVALID_OFFLINE_INFO_TYPE = -1104;
    /**
     * 加密设备离线信息内容无效
     */
    public static final int QXWZ_SDK_ERR_ENC_CONF_INVALID_OFFLINE_INFO_CONTENT = -1105;

    /*============================ Upload File ============================*/
    /** Upload Service 服务器出错 */
    public static final int QXWZ_SDK_ERR_UPLOADX_SERVER_ERROR = -1200;
    /** 上传文件出错，需校正系统时间 */
    public static final int QXWZ_SDK_ERR_UPLOAD_FILE_FAIL = -1201;
    /*============================ GetEph ============================*/
    /** 无效的查询参数 */
    public static final int QXWZ_SDK_ERR_EPH_GET_INVALID_PARAM = -1300;
    /*============================ Resolve ============================*/
    /**PFCM — 任务提交异常 */
    public static final int QXWZ_SDK_ERR_RESOLVE_TASK_SUBMIT_ERR = -1401;
    /** 命令非法 */
    public static final int QXWZ_SDK_ERR_RESOLVE_ILLEGAL_ARGS = -1402;
    /** 服务器内部错误 */
    public static final int QXWZ_SDK_ERR_RESOLVE_INTERNAL_SERVER_ERR = -1403;
    /*============================ Download ============================*/
    /** Download — 解析错误 */
    public static final int QXWZ_SDK_ERR_DOWNLOAD_DECODE_FAIL = -1501;
    /** 文件无法读取 */
    public static final int QXWZ_SDK_ERR_DOWNLOAD_FILE_ERR = -1502;
    /** 命令非法 */
    public static final int QXWZ_SDK_ERR_DOWNLOAD_ILLEGAL_ARGS = -1503;
    /** 偏移量超出文件总偏移量 */
    public static final int QXWZ_SDK_ERR_DOWNLOAD_LIMIT_OUT_OF_LIMITS = -1504;
    /** 起始位置超出索引值 */
    public static final int QXWZ_SDK_ERR_DOWNLOAD_OFFSET_OUT_OF_INDEX = -1505;
    /** 无效的任务号 */
    public static final int QXWZ_SDK_ERR_DOWNLOAD_FILEID_NOT_FOUND = -1506;
    /** 服务器内部错误 */
    public static final int QXWZ_SDK_ERR_DOWNLOAD_INTERNAL_SERVER_ERR = -1507;
    /** 服务器不可用 */
    public static final int QXWZ_SDK_ERR_DOWNLOAD_SERVER_UNAVAILABLE_ERR = -1508;
    /*============================ Device Management ============================*/
    /** 未设置设备回调 */
    public static final int QXWZ_SDK_DC_NO_DEVICE_CALLBACK = -1600;
    /** 上传设备信息数据失败 */
    public static final int QXWZ_SDK_UPLOAD_DEVICE_INFO_FAIL = -1601;
    /** 申请精度测试失败 */
    public static final int QXWZ_SDK_APPLY_ACC_ENHANCEMENT_FAIL = -1602;
    /** 上传观测数据失败 */
    public static final int QXWZ_SDK_UPLOAD_OBSSERVATION_INFO_FAIL = -1603;
    /** 上传资源提交信息失败 */
    public static final int QXWZ_SDK_UPLOAD_RESOLVE_INFO_FAIL = -1604;
    /** 观测数据错误或不完整 */
    public static final int QXWZ_SDK_OBSSERVATION_INFO_ERROR = -1605;
    /*============================ RTK演示 ============================*/
    /** 正在查询是否需要演示 */
    public static final int QXWZ_SDK_ERR_QUERYING_DEMO = -1700;
    /** 正在通知启动演示 */
    public static final int QXWZ_SDK_ERR_NOTIFYING_DEMO_STARTUP = -1701;
    /** 试用过后不允许再次试用 */
    public static final int QXWZ_SDK_ERR_RTK_DEMO_REUSE_TRY = -1702;
    /** 试用次数已耗尽 */
    public static final int QXWZ_SDK_ERR_RTK_DEMO_TIMES_EXHAUST = -1703;
    /** DSK 在当前环境没有配置任何指定功能 */
    public static final int QXWZ_SDK_ERR_RTK_DEMO_DSK_NO_CAPS = -1704;
    /** 已经有激活的 CAP，不需要试用 */
    public static final int QXWZ_SDK_ERR_RTK_DEMO_ALREADY_ACTIVATED = -1705;
    /** 试用商品不在设备商品中 */
    public static final int QXWZ_SDK_ERR_RTK_DEMO_COMMODITY_CANNOT_DEMO = -1706;
    /*============================ LSSR注册码 ============================*/
    /** 注册码长度不对 */
    public static final int QXWZ_SDK_LSSR_REG_CODE_ERR_LEN = -1800;
    /** 注册码不匹配 */
    public static final int QXWZ_SDK_LSSR_REG_CODE_NOT_MATCH = -1801;
    /** 注册码已过期 */
    public static final int QXWZ_SDK_LSSR_REG_CODE_EXPIRED = -1802;
    /** 注册码已使用 */
    public static final int QXWZ_SDK_LSSR_REG_CODE_USED = -1803;
    /** 注册码类型错误 */
    public static final int QXWZ_SDK_LSSR_REG_CODE_WRONG_TYPE = -1804;
    /** 注册码时间未同步 */
    public static final int QXWZ_SDK_LSSR_REG_CODE_TIME_NOT_SYNC = -1805;
    /** DSK 未就绪 */
    public static final int QXWZ_SDK_LSSR_REG_CODE_SDK_NOT_READY = -1806;
    /** 超出注册最大限制数量 */
    public static final int QXWZ_SDK_LSSR_REG_CODE_HAS_MAXINUM_LIMIT = -1807;
    /** 输入错误，验证失败，请重新验证 */
    public static final int QXWZ_SDK_LSSR_REG_CODE_VERIFY_FAILED = -1808;
    /** 请求间隔过短 */
    public static final int QXWZ_SDK_LSSR_REG_CODE_ERR_INTERVAL = -1809;
    /*============================ 电子围栏 ============================*/
    /** 参数异常 */
    public static final int QXWZ_SDK_QUERY_GEOFENCE_ERR_PARAM_INVALID = -1900;
    /** 设备 id 不存在 */
    public static final int QXWZ_SDK_QUERY_GEOFENCE_ERR_DEV_ID_NOT_EXIST = -1901;
    /** 系统异常 */
    public static final int QXWZ_SDK_QUERY_GEOFENCE_ERR_SYSTEM_ERROR = -1902;
    /*============================ 服务状态异常 ============================*/
    /** Payg 服务未开启或当前业务无此服务能力 */
    public static final int QXWZ_SDK_QUERY_CAP_ERR_PAYG_NOT_SUPPORT = -2000;
    /** 当前业务无服务能力（TP 返回） */
    public static final int QXWZ_SDK_QUERY_CAP_ERR_TP_NOT_SUPPORT = -2001;
    /** PAAS 系统异常 */
    public static final int QXWZ_SDK_QUERY_CAP_ERR_SYSTEM_ERROR = -2002;
    /**
     * 未筛选错误
     */
    public final static int QXWZ_SDK_ERR_UNKNOWN = -99999;
    /* ******************************************************************************************
     *            Capability 档位
     * ******************************************************************************************/
    /**
     * 网络 RTK 档位
     */
    public final static int QXWZ_SDK_CAP_ID_NOSR = 1;
    /**
     * 单基站 RTK 档位
     */
    public final static int QXWZ_SDK_CAP_ID_NSSR = 1 << 1;
    /**
     * 离线 RTK(PDA 版) 档位
     */
    public final static int QXWZ_SDK_CAP_ID_LSSR = 1 << 2;
    /**
     * 自动驾驶档位
     */
    public final static int QXWZ_SDK_CAP_ID_PDR = 1 << 3;
    /**
     * 视觉融合定位档位
     */
    public final static int QXWZ_SDK_CAP_ID_VDR = 1 << 4;
    /**
     * 极速定位（星历） 档位
     */
    public final static int QXWZ_SDK_CAP_ID_EPH = 1 << 5;
    /**
     * QXSUPL 档位
     */
    public final static int QXWZ_SDK_CAP_ID_QXSUPL = 1 << 6;
    /**
     * Uploadx 档位
     */
    public final static int QXWZ_SDK_CAP_ID_UPLOADX = 1 << 8;
    /**
     * 虚拟基站档
     */
    public final static int QXWZ_SDK_CAP_ID_BASE_STATION = 1 << 9;
    /**
     * 虚拟流动站档
     */
    public final static int QXWZ_SDK_CAP_ID_ROVER_STATION = 1 << 10;
    /**
     * 星基增强档 （GNSS 站）
     */
    public final static int QXWZ_SDK_CAP_ID_GNSS_STATION = 1 << 11;
    /**
     * 加密设备档
     */
    public final static int QXWZ_SDK_CAP_ID_ESIM = 1 << 12;
    /**
     * 原始观测数据导出
     */
    public final static int QXWZ_SDK_CAP_ID_OFFLINE_MEASUREMENT = 1 << 13;
    /**
     * 设备管理
     */
    public final static int QXWZ_SDK_CAP_ID_DC = 1 << 14;

    /**
     * 电离层改正数
     */
    public final static int QXWZ_SDK_CAP_ID_IONO = 1<<15;

    /** 行业版 */
    public final static int QXWZ_SDK_CAP_ID_FORESTRY_INDUSTRY = 1<<16;
    /* ======================================================================
     * Capability 状态
     * ======================================================================*/
    /**
     * 服务中
     */
    public static final int QXWZ_SDK_CAP_STATE_INSERVICE = 0;
    /**
     * 未激活
     */
    public static final int QXWZ_SDK_CAP_STATE_INACTIVE = 1;
    /**
     * 暂停
     */
    public static final int QXWZ_SDK_CAP_STATE_SUSPENDED = 2;
    /**
     * 过期
     */
    public static final int QXWZ_SDK_CAP_STATE_EXPIRED = 3;
    /**
     * 禁用
     */
    public final static int QXWZ_SDK_CAP_STATE_DISABLED = 9;
    /* ======================================================================
     * Capability 激活方式
     * ======================================================================*/
    /**
     * 系统自动激活
     */
    public static final int QXWZ_SDK_CAP_ACT_METHOD_AUTO = 0;
    /**
     * 手动激活 ( 需要客户在系统的限制区域内，一般是需要手动管控区域内即可激活 )
     */
    public static final int QXWZ_SDK_CAP_ACT_METHOD_MANUAL = 1;
    /**
     * 终端激活 ( 需要在系统的服务区内即可激活的场景（系统收到首次 GGA 成功解析后激活 ))
     */
    public static final int QXWZ_SDK_CAP_ACT_METHOD_TERMINAL = 2;

    /**
     * 最大文件名长度
     */
    public static final int QXWZ_SDK_MAX_FILE_ID_LEN = 128;
    /**
     * 最大文件类型名长度
     */
    public static final int QXWZ_SDK_MAX_FILE_TYPE_LEN = 16;
    /**
     * 最大文件格式名长度
     */
    public static final int QXWZ_SDK_MAX_FILE_FORMAT_LEN = 16;
    /**
     * 解析任务最大文件个数
     */
    public static final int QXWZ_SDK_MAX_TASK_FILE_NUM = 10;
    /**
     * 附加信息 key 最大长度
     */
    public static final int QXWZ_SDK_MAX_META_INFO_KEY_LEN = 16;
    /**
     * 附加信息 value 最大长度
     */
    public static final int QXWZ_SDK_MAX_META_INFO_VALUE_LEN = 64;
    /**
     * 最大任务个数
     */
    public static final int QXWZ_SDK_MAX_TASK_NUM = 10;
    /**
     * 最大任务类型名长度
     */
    public static final int QXWZ_SDK_MAX_TASK_TYPE_LEN = 16;
    /**
     * 最大任务名长度
     */
    public static final int QXWZ_SDK_MAX_TASK_ID_LEN = 64;
    /**
     * 任务最大附加信息个数
     */
    public static final int QXWZ_SDK_MAX_META_INFO_NUM = 10;

    /**
     * 下载接口返回文件数据最大长度
     */
    public static final int QXWZ_SDK_MAX_FILE_RECV_BUF_LEN = 2048;

    /** 解析任务附加信息-gzip */
    public static final String QXWZ_SDK_RESOLVE_METAINFO_GZIP = "gzip";
    /** 解析任务附加信息-任务类型 */
    public static final String QXWZ_SDK_RESOLVE_METAINFO_TASK_TYPE = "taskType";
    /** 解析任务附加信息-requestId */
    public static final String QXWZ_SDK_RESOLVE_METAINFO_REQUESTID = "requestId";
    /** 解析任务附加信息-坐标系 */
    public static final String QXWZ_SDK_RESOLVE_METAINFO_COORDFRAME = "coordframe";
    /** 解析任务附加信息-天线高 */
    public static final String QXWZ_SDK_RESOLVE_METAINFO_ANTENNA = "antenna";
    /** 解析任务附加信息-设备型号 */
    public static final String QXWZ_SDK_RESOLVE_METAINFO_DEVMODEL = "devModel";
    /** 解析任务附加信息-GNSS型号 */
    public static final String QXWZ_SDK_RESOLVE_METAINFO_GNSSMODEL = "gnssModel";


    /**
     * 设备的字符串信息长度
     * 适用于 LSSR 模块，协议相关，不支持修改
     */
    public static final int QXWZ_SDK_DEVICE_INFO_STR_LEN = 64;
    /**
     * （移动网络运营商）名称长度
     */
    public static final int QXWZ_SDK_NETWORK_SUPPLIER_STR_LEN = 32;
    /**
     * QXWZ_SDK_MAX_CAPS 最大数
     */
    public static final int QXWZ_SDK_MAX_CAPS = 20;
    /**
     * 最大硬件档位个数
     */
    public static final int QXWZ_SDK_MAX_HARDWARE_CAPS = 5;
    /**
     * DSK 证书路径最大字符数
     */
    public static final int QXWZ_SDK_MAX_CERT_PATH_LEN = 1024;
    /**
     * 调用者名称长度
     */
    public static final int QXWZ_SDK_MAX_CALLER_NAME_LEN = 32;
    /**
     * 调用者版本号长度
     */
    public static final int QXWZ_SDK_MAX_CALLER_VERSION_LEN = 16;
    /**
     * GGA 最大长度
     */
    public static final int QXWZ_SDK_MAX_GGA_LEN = 256;
    /**
     * @qxwz.ignore
     */
    public static final int QXWZ_SDK_TYPE_ENC_CONF_SET = 0;
    /**
     * @qxwz.ignore
     */
    public static final int QXWZ_SDK_TYPE_ENC_CONF_GET_ACCOUNT_CMD = 1;
    /**
     * @qxwz.ignore
     */
    public static final int QXWZ_SDK_TYPE_ENC_CONF_GET_ACCOUNT = 2;
    /**
     * @qxwz.ignore
     */
    public static final int QXWZ_SDK_TYPE_ENC_CONF_GET_CAP_CMD = 3;
    /**
     * @qxwz.ignore
     */
    public static final int QXWZ_SDK_TYPE_ENC_CONF_GET_CAP = 4;

    /**
     * @qxwz.ignore
     */
    public final static int QXWZ_SDK_NOSR_UPLOAD_GGA = 10001;

    /** 资源包最大长度 */
    public static final int QXWZ_SDK_MAX_RES_PACK_INS_SIZE = 22;
    /** 资源 code 最大长度 */
    public static final int QXWZ_SDK_MAX_RES_PACK_GOODS_SIZE = 100;
    /** 资源服务名最大长度 */
    public static final int QXWZ_SDK_MAX_RES_PACK_SERV_SIZE = 128;
    /** 资源项最大长度 */
    public static final int QXWZ_SDK_MAX_RES_PACK_ITEM_SIZE = 100;
    /** 最多资源包计数 */
    public static final int QXWZ_SDK_MAX_RES_PACK_NUM = 100;
    /** 离线 LSSR 密钥最大长度 */
    public static final int QXWZ_SDK_MAX_LSSR_OFFLINE_LSSR_KEY_LEN = 512;


    /**
     * SM 服务返回数据类型：NONE
     */
    public static final int QXWZ_SDK_DATA_TYPE_NONE = 0;

    /**
     * SM 服务返回数据类型：Raw NOSR 网络版差分数据
     */
    public static final int QXWZ_SDK_DATA_TYPE_RAW_NOSR = 1;

    /**
     * SM 服务返回数据类型：PDA(LSSR) 模块写入请求
     */
    public static final int QXWZ_SDK_DATA_TYPE_RAW_LSSR = 100;

    /**
     * SM 服务返回数据类型：PDA(LSSR) 模块波束信息
     */
    public static final int QXWZ_SDK_DATA_TYPE_LSSR_BEAM_MSG = 125;

    /**
     * SM 服务返回数据类型：Raw NSSR 用户设备原始数据
     */
    public static final int QXWZ_SDK_DATA_TYPE_RAW_NSSR = 200;

    /**
     * SM 服务返回数据类型：Upload File Request
     */
    public static final int QXWZ_SDK_DATA_TYPE_UPLOAD_FILE_REQ = 500;

    /**
     * SM 服务返回数据类型：极速定位（星历）服务
     */
    public static final int QXWZ_SDK_TYPE_RAW_DATA_EPH = 600;

    /**
     * @qxwz.ignore
     */
    public final static int QXWZ_SYS_NONE = 0x00;
    /**
     * @qxwz.ignore
     */
    public final static int QXWZ_SYS_GPS = 0x01;
    /**
     * @qxwz.ignore
     */
    public final static int QXWZ_SYS_SBS = 0x02;
    /**
     * @qxwz.ignore
     */
    public final static int QXWZ_SYS_GLO = 0x04;
    /**
     * @qxwz.ignore
     */
    public final static int QXWZ_SYS_GAL = 0x08;
    /**
     * @qxwz.ignore
     */
    public final static int QXWZ_SYS_QZS = 0x10;
    /**
     * @qxwz.ignore
     */
    public final static int QXWZ_SYS_CMP = 0x20;
    /**
     * @qxwz.ignore
     */
    public final static int QXWZ_SYS_IRN = 0x40;
    /**
     * @qxwz.ignore
     */
    public final static int QXWZ_SYS_LEO = 0x80;
    /**
     * @qxwz.ignore
     */
    public final static int QXWZ_SYS_ALL = 0xFF;
    /**
     * @qxwz.ignore
     */
    public final static int QXWZ_CODE_NONE = 0;
    /**
     * @qxwz.ignore
     */
    public final static int QXWZ_CODE_L1C = 1;
    /**
     * @qxwz.ignore
     */
    public final static int QXWZ_CODE_L1P = 2;
    /**
     * @qxwz.ignore
     */
    public final static int QXWZ_CODE_L1W = 3;
    /**
     * @qxwz.ignore
     */
    public final static int QXWZ_CODE_L1Y = 4;
    /**
     * @qxwz.ignore
     */
    public final static int QXWZ_CODE_L1M = 5;
    /**
     * @qxwz.ignore
     */
    public final static int QXWZ_CODE_L1N = 6;
    /**
     * @qxwz.ignore
     */
    public final static int QXWZ_CODE_L1S = 7;
    /**
     * @qxwz.ignore
     */
    public final static int QXWZ_CODE_L1L = 8;
    /**
     * @qxwz.ignore
     */
    public final static int QXWZ_CODE_L1E = 9;
    /**
     * @qxwz.ignore
     */
    public final static int QXWZ_CODE_L1A = 10;
    /**
     * @qxwz.ignore
     */
    public final static int QXWZ_CODE_L1B = 11;
    /**
     * @qxwz.ignore
     */
    public final static int QXWZ_CODE_L1X = 12;
    /**
     * @qxwz.ignore
     */
    public final static int QXWZ_CODE_L1Z = 13;
    /**
     * @qxwz.ignore
     */
    public final static int QXWZ_CODE_L2C = 14;
    /**
     * @qxwz.ignore
     */
    public final static int QXWZ_CODE_L2D = 15;
    /**
     * @qxwz.ignore
     */
    public final static int QXWZ_CODE_L2S = 16;
    /**
     * @qxwz.ignore
     */
    public final static int QXWZ_CODE_L2L = 17;
    /**
     * @qxwz.ignore
     */
    public final static int QXWZ_CODE_L2X = 18;
    /**
     * @qxwz.ignore
     */
    public final static int QXWZ_CODE_L2P = 19;
    /**
     * @qxwz.ignore
     */
    public final static int QXWZ_CODE_L2W = 20;
    /**
     * @qxwz.ignore
     */
    public final static int QXWZ_CODE_L2Y = 21;
    /**
     * @qxwz.ignore
     */
    public final static int QXWZ_CODE_L2M = 22;
    /**
     * @qxwz.ignore
     */
    public final static int QXWZ_CODE_L2N = 23;
    /**
     * @qxwz.ignore
     */
    public final static int QXWZ_CODE_L5I = 24;
    /**
     * @qxwz.ignore
     */
    public final static int QXWZ_CODE_L5Q = 25;
    /**
     * @qxwz.ignore
     */
    public final static int QXWZ_CODE_L5X = 26;
    /**
     * @qxwz.ignore
     */
    public final static int QXWZ_CODE_L7I = 27;
    /**
     * @qxwz.ignore
     */
    public final static int QXWZ_CODE_L7Q = 28;
    /**
     * @qxwz.ignore
     */
    public final static int QXWZ_CODE_L7X = 29;
    /**
     * @qxwz.ignore
     */
    public final static int QXWZ_CODE_L6A = 30;
    /**
     * @qxwz.ignore
     */
    public final static int QXWZ_CODE_L6B = 31;
    /**
     * @qxwz.ignore
     */
    public final static int QXWZ_CODE_L6C = 32;
    /**
     * @qxwz.ignore
     */
    public final static int QXWZ_CODE_L6X = 33;
    /**
     * @qxwz.ignore
     */
    public final static int QXWZ_CODE_L6Z = 34;
    /**
     * @qxwz.ignore
     */
    public final static int QXWZ_CODE_L6S = 35;
    /**
     * @qxwz.ignore
     */
    public final static int QXWZ_CODE_L6L = 36;
    /**
     * @qxwz.ignore
     */
    public final static int QXWZ_CODE_L8I = 37;
    /**
     * @qxwz.ignore
     */
    public final static int QXWZ_CODE_L8Q = 38;
    /**
     * @qxwz.ignore
     */
    public final static int QXWZ_CODE_L8X = 39;
    /**
     * @qxwz.ignore
     */
    public final static int QXWZ_CODE_L2I = 40;
    /**
     * @qxwz.ignore
     */
    public final static int QXWZ_CODE_L2Q = 41;
    /**
     * @qxwz.ignore
     */
    public final static int QXWZ_CODE_L6I = 42;
    /**
     * @qxwz.ignore
     */
    public final static int QXWZ_CODE_L6Q = 43;
    /**
     * @qxwz.ignore
     */
    public final static int QXWZ_CODE_L3I = 44;
    /**
     * @qxwz.ignore
     */
    public final static int QXWZ_CODE_L3Q = 45;
    /**
     * @qxwz.ignore
     */
    public final static int QXWZ_CODE_L3X = 46;
    /**
     * @qxwz.ignore
     */
    public final static int QXWZ_CODE_L1I = 47;
    /**
     * @qxwz.ignore
     */
    public final static int QXWZ_CODE_L1Q = 48;
    /**
     * @qxwz.ignore
     */
    public final static int QXWZ_CODE_L5A = 49;
    /**
     * @qxwz.ignore
     */
    public final static int QXWZ_CODE_L5B = 50;
    /**
     * @qxwz.ignore
     */
    public final static int QXWZ_CODE_L5C = 51;
    /**
     * @qxwz.ignore
     */
    public final static int QXWZ_CODE_L9A = 52;
    /**
     * @qxwz.ignore
     */
    public final static int QXWZ_CODE_L9B = 53;
    /**
     * @qxwz.ignore
     */
    public final static int QXWZ_CODE_L9C = 54;
    /**
     * @qxwz.ignore
     */
    public final static int QXWZ_CODE_L9X = 55;
    /**
     * @qxwz.ignore
     */
    public final static int QXWZ_CODE_L1D = 56;
    /**
     * @qxwz.ignore
     */
    public final static int QXWZ_CODE_L5D = 57;
    /**
     * @qxwz.ignore
     */
    public final static int QXWZ_CODE_L5P = 58;
    /**
     * @qxwz.ignore
     */
    public final static int QXWZ_CODE_L5Z = 59;
    /**
     * @qxwz.ignore
     */
    public final static int QXWZ_CODE_L6E = 60;
    /**
     * @qxwz.ignore
     */
    public final static int QXWZ_CODE_L7D = 61;
    /**
     * @qxwz.ignore
     */
    public final static int QXWZ_CODE_L7P = 62;
    /**
     * @qxwz.ignore
     */
    public final static int QXWZ_CODE_L7Z = 63;
    /**
     * @qxwz.ignore
     */
    public final static int QXWZ_CODE_L8D = 64;
    /**
     * @qxwz.ignore
     */
    public final static int QXWZ_CODE_L8P = 65;
    /**
     * @qxwz.ignore
     */
    public final static int QXWZ_CODE_L4A = 66;
    /**
     * @qxwz.ignore
     */
    public final static int QXWZ_CODE_L4B = 67;
    /**
     * @qxwz.ignore
     */
    public final static int QXWZ_CODE_L4X = 68;
    /**
     * @qxwz.ignore
     */
    public final static int QXWZ_MAXCODE = 68;
    /**
     * @qxwz.ignore
     */
    public final static int QXWZ_SOLQ_NONE = 0;
    /**
     * @qxwz.ignore
     */
    public final static int QXWZ_SOLQ_FIX = 1;
    /**
     * @qxwz.ignore
     */
    public final static int QXWZ_SOLQ_FLOAT = 2;
    /**
     * @qxwz.ignore
     */
    public final static int QXWZ_SOLQ_SBAS = 3;
    /**
     * @qxwz.ignore
     */
    public final static int QXWZ_SOLQ_DGPS = 4;
    /**
     * @qxwz.ignore
     */
    public final static int QXWZ_SOLQ_SINGLE = 5;
    /**
     * @qxwz.ignore
     */
    public final static int QXWZ_SOLQ_PPP = 6;
    /**
     * @qxwz.ignore
     */
    public final static int QXWZ_SOLQ_DR = 7;
    /**
     * @qxwz.ignore
     */
    public final static int QXWZ_POWER_NONE = 0;
    /**
     * @qxwz.ignore
     */
    public final static int QXWZ_POWER_BATTERY = 1;
    /**
     * @qxwz.ignore
     */
    public final static int QXWZ_POWER_EPS = 2;
    /**
     * @qxwz.ignore
     */
    public final static int QXWZ_NET_NONE = 0;
    /**
     * @qxwz.ignore
     */
    public final static int QXWZ_NET_WIRE = 1;
    /**
     * @qxwz.ignore
     */
    public final static int QXWZ_NET_WIFI = 2;
    /**
     * @qxwz.ignore
     */
    public final static int QXWZ_NET_WIRELESS_2G = 3;
    /**
     * @qxwz.ignore
     */
    public final static int QXWZ_NET_WIRELESS_3G = 4;
    /**
     * @qxwz.ignore
     */
    public final static int QXWZ_NET_WIRELESS_4G = 5;
    /**
     * @qxwz.ignore
     */
    public final static int QXWZ_NET_WIRELESS_5G = 6;
    /**
     * @qxwz.ignore
     */
    public final static int QXWZ_NET_WIRELESS_6G = 7;
    /**
     * @qxwz.ignore
     */
    public final static int QXWZ_NET_WIRELESS_7G = 8;

    /**
     * 广播星历数据中的卫星系统标识 信号系统
     */
    public final static int QXWZ_IDS_SAT_SYS_GPS = 0x01;
    /**
     * 广播星历数据中的卫星系统标识 信号系统
     */
    public final static int QXWZ_IDS_SAT_SYS_SBS = 0x02;
    /**
     * 广播星历数据中的卫星系统标识 信号系统
     */
    public final static int QXWZ_IDS_SAT_SYS_GLO = 0x04;
    /**
     * 广播星历数据中的卫星系统标识 信号系统
     */
    public final static int QXWZ_IDS_SAT_SYS_GAL = 0x08;
    /**
     * 广播星历数据中的卫星系统标识 信号系统
     */
    public final static int QXWZ_IDS_SAT_SYS_QZS = 0x10;
    /**
     * 广播星历数据中的卫星系统标识 信号系统
     */
    public final static int QXWZ_IDS_SAT_SYS_BDS = 0x20;
    /**
     * 广播星历数据中的卫星系统标识 信号系统
     */
    public final static int QXWZ_IDS_SAT_SYS_ALL = 0xFF;
}
