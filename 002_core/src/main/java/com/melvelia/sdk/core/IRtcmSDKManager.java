package com.melvelia.sdk.core;

import com.melvelia.sdk.configs.SDKConfig;
import com.melvelia.sdk.model.DownloadFileInfo;
import com.melvelia.sdk.model.LssrCapInfo;
import com.melvelia.sdk.model.NosrCoordEpochConfig;
import com.melvelia.sdk.model.NssrCoordEpochConfig;
import com.melvelia.sdk.model.ResolveTaskQueryInfo;
import com.melvelia.sdk.model.ResolveTaskSubInfo;

import java.util.List;

/**
 * Public calls of the SDK. Int results are the codes in Constants.
 */
public interface IRtcmSDKManager {
    /**
     * Returns the SDK version.
     */
    String getSDKVersion();

    /**
     * Initialises the SDK with config.
     */
    int init(SDKConfig config);

    /**
     * Signs in with the account given to init.
     */
    int auth();

    /**
     * Activates the capabilities caps.
     */
    int activate(int[] caps, IRtcmSDKActivateCallback callback);

    /**
     * Sets the coordinate system.
     */
    int setCoordSys(int coordSysIndex, IRtcmSDKSetCoordCallback callback);

    /**
     * Gets the coordinate system.
     */
    int getCoordSys(IRtcmSDKGetCoordSysCallback callback);

    /**
     * Starts a capability.
     */
    int start(int capId);

    /**
     * Stops a capability.
     */
    int stop(int capId);

    /**
     * Sends a GGA sentence.
     */
    int sendGga(String gga);

    /**
     * Cleans up the SDK.
     */
    int cleanup();

    /**
     * Audits a DSK account holder's name and id.
     */
    int auditDSK(String name, String id, IRtcmSDKAuditDSKCallback callback);

    /**
     * Returns the account's capabilities.
     */
    List<CapInfo> getCapsInfo();

    /**
     * Sends a command of the given type with its data.
     */
    int sendCmd(int type, byte[] data, IRtcmSDKEncConfigCallback callback);

    /**
     * Uploads a file.
     */
    int uploadFile(FileConfig config, IRtcmSDKFileUploadCallback callback);

    /**
     * Returns the account.
     */
    Account getAccount();

    /**
     * Starts a capability with parameters.
     */
    int startWithParams(int capId, StartCapParam params);

    /**
     * Sends a GGA sentence for one capability.
     */
    int uploadGGAByCapId(int capId, String gga);

    /**
     * Requests ephemerides of the given satellite systems.
     */
    int requestEPH(int satSys);

    /**
     * Queries one page of resource packages.
     */
    int queryResPackRequest(String servCode, String goodsCode, int pageNum, IRtcmSDKQueryResPackCallback cb);

    /**
     * Gets the encrypted StarX config of the capabilities in capIds.
     */
    int getStarXConfig(int capIds, IRtcmSDKStarXConfigCallback callback);

    /**
     * Decrypts a StarX config into decCfgBuffer.
     */
    int decryptStarXConfig(String encStr, long randomSeed, byte[] decCfgBuffer);

    /**
     * Applies for accuracy enhancement.
     */
    int applyAccuracyEnhancement(IRtcmSDKApplyAECallback applyAECallback);

    /**
     * Uploads observations.
     */
    int uploadObservation(ObservationInfo info);

    /**
     * Uploads the resolve status.
     */
    int uploadResolveStatus(ResolveStatusInfo resolveStatusInfo);

    /**
     * Updates the capabilities configuration.
     */
    int updateCapsConfig();

    /**
     * Gets the in-service capabilities.
     */
    int getOnlineCapInfo(IRtcmSDKGetOnlineCapInfoCallback getOnlineCapInfoCallback);

    /**
     * Queries the trial state.
     */
    int queryDemo(IRtcmSDKQueryDemoCallback queryDemoCallback);

    /**
     * Notifies the start of a trial.
     */
    int notifyDemoStartup(IRtcmSDKNotifyDemoStartupCallback notifyDemoStartupCallback);

    /**
     * Encodes data as RTCM into encodedBuffer.
     */
    int encodeSidiffData(int dataType, byte[] data, byte[] encodedBuffer);

    /**
     * Updates the offline LSSR key.
     */
    int updateOfflineLssrKey(String key);

    /**
     * Updates the offline LSSR registration code.
     */
    int updateOfflineLssrRegCode(String regCode, UpdateLssrRegCodeResult result);

    /**
     * Requests the LSSR beam.
     */
    int lssrBeamRequest(IRtcmSDKGetLssrBeamCallback getLssrBeamCallback);

    /**
     * Gets the NSSR coordinate epoch config.
     */
    int getNssrCoordEpochConfig(IRtcmSDKGetNssrCoordEpochConfigCallback getNssrCoordEpochConfigCallback);

    /**
     * Sets the NSSR coordinate epoch config.
     */
    int setNssrCoordEpochConfig(NssrCoordEpochConfig nssrCoordEpochConfig, IRtcmSDKSetNssrCoordEpochConfigCallback setNssrCoordEpochConfigCallback);

    /**
     * Sets the NOSR coordinate epoch config.
     */
    int setNosrCoordEpochConfig(NosrCoordEpochConfig nosrCoordEpochConfig, IRtcmSDKSetNosrCoordEpochConfigCallback setNosrCoordEpochConfigCallback);

    /**
     * Gets the NOSR coordinate epoch config.
     */
    int getNosrCoordEpochConfig(IRtcmSDKGetNosrCoordEpochConfigCallback getNosrCoordEpochConfigCallback);

    /**
     * Queries whether the last position lies in the service area.
     */
    int geoGenceQuery(IRtcmSDKGeoFenceCallback geoFenceCallback);

    /**
     * Downloads part of an uploaded file.
     */
    int downloadFile(DownloadFileInfo downloadFileInfo, IRtcmSDKDownloadFileCallback downloadFileCallback);

    /**
     * Returns the LSSR capability's state and expire time.
     */
    LssrCapInfo getLssrCapInfo();

    /**
     * Queries the account's capabilities.
     */
    int queryCapabilities(IRtcmSDKQueryCapabilitiesCallback queryCapabilitiesCallback);

    /**
     * Submits a resolve task.
     */
    int resolveTaskSubmit(ResolveTaskSubInfo resolveTaskSubInfo, IRtcmSDKResolveTaskSubCallback resolveTaskSubCallback);

    /**
     * Queries a resolve task's status.
     */
    int resolveQueryTaskStatus(ResolveTaskQueryInfo resolveTaskQueryInfo, IRtcmSDKResolveTaskStatusCallback resolveTaskStatusCallback);

    /**
     * Queries a resolve task's result.
     */
    int resolveQueryTaskResult(ResolveTaskQueryInfo resolveTaskQueryInfo, IRtcmSDKResolveTaskResultCallback resolveTaskResultCallback);

    /**
     * Queries the execution strategy.
     */
    int queryExecStrategy(IRtcmSDKQueryExecStrategyCallback queryExecStrategyCallback);

    /**
     * Resumes a DSK account.
     */
    int resumeDsk(IRtcmSDKResumeDSKCallback resumeDSKCallback);
}
