package com.melvelia.sdk.core;

import com.melvelia.sdk.configs.SDKConfig;

import java.util.List;

/**
 * Int results are the codes in Constants. Names such as QXWZ_SDK_ERR_NOT_INITED and
 * QXWZ_SDK_ERR_NOT_AUTHED tie them to the order init, auth, start.
 */
public interface IRtcmSDKManager {
    /**
     * get SDK version
     * @return string
     */
    String getSDKVersion();

    /**
     * Initialize SDK
     * @param config
     */
    int init(SDKConfig config);


    /**
     * auth SDK
     */
    int auth();

    /**
     * start a capability
     * @param capId
     *            capability ID
     */
    int start(int capId);

    /**
     * stop a capability
     * @param capId
     *            capability ID
     */
    int stop(int capId);

    /**
     * send GGA info
     * @param ggaStr
     */
    int sendGga(String ggaStr);

    /**
     * cleanup SDK
     */
    int cleanup();

    /**
     *
     * @return List<CapInfo>
     */
    List<CapInfo> getCapsInfo();
}
