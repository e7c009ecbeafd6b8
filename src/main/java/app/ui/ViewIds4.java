/*
 * Exposes R.id view identifiers as public static final ints under other names, so callers can
 * refer to these views through this class. The private constructor keeps it from being
 * instantiated.
 */
package app.ui;

import kh.com.ucb.ebank.mobilebanking.R;

public final class ViewIds4 {
    /**
     * Each constant holds exactly the R.id value named on the right, so a renamed or deleted view
     * id in the layouts must be changed here as well.
     */
    public static final int resourceIdTvTitle = R.id.tv_title;
    public static final int resourceIdRcvBenefits = R.id.rcvBenefits;
    public static final int resourceIdIbPrevious = R.id.ibPrevious;
    public static final int resourceIdIbNext = R.id.ibNext;
    public static final int resourceIdRcvDrawer = R.id.rcvDrawer;
    public static final int resourceIdTvAppliedDate = R.id.tvAppliedDate;
    public static final int resourceIdTvBenefit = R.id.tv_benefit;
    public static final int resourceIdDisableBiometricSettings = R.id.disableBiometricSettings;
    public static final int resourceIdIvRecycler = R.id.ivRecycler;
    public static final int resourceIdIvUpArrow = R.id.ivUpArrow;
    public static final int resourceIdIvDownArrow = R.id.ivDownArrow;
    public static final int resourceIdBtnSendRequest = R.id.btnSendRequest;
    public static final int resourceIdExpandIcon = R.id.expand_icon;
    public static final int resourceIdTvDesc = R.id.tv_desc;
    public static final int resourceIdBtEnable = R.id.btEnable;
    public static final int resourceIdTvRequest = R.id.tv_request;
    public static final int resourceIdFingerprintTemp = R.id.fingerprint_temp;
    /**
     * The trailing a in showBiometricSettingsa is part of the resource name and must match the
     * layout id.
     */
    public static final int resourceIdShowBiometricSettingsa = R.id.showBiometricSettingsa;
    public static final int resourceIdFaceIdBadge = R.id.faceId_badge;
    public static final int resourceIdTouchIdBadge = R.id.touchId_badge;
    public static final int resourceIdBiometricDetailRecycler = R.id.biometric_detail_recycler;
    /**
     * These short names are kept exactly as the layout ids are named.
     */
    public static final int resourceIdV1 = R.id.v1;
    public static final int resourceIdV2 = R.id.v2;
    public static final int resourceIdV4 = R.id.v4;
    public static final int resourceIdV5 = R.id.v5;
    public static final int resourceIdV7 = R.id.v7;
    public static final int resourceIdView1 = R.id.view1;
    public static final int resourceIdEnableFaceIdOrTouchIdTv = R.id.enable_face_id_or_touch_id_tv;

    /**
     * Private constructor: only the constants are used.
     */
    private ViewIds4() {
    }
}
