/*
 * Declares, as a Retrofit service interface, the HTTP calls the app makes to its toll-account
 * backend: login and SMS codes, vehicles, card and OBU issuing, activation and replacement, bank
 * signing, payments, trip records, invoices and complaints. Retrofit turns each annotated method
 * into a request. Its relative URL resolves against the base URL of the Retrofit instance that
 * builds the implementation, and path segments, query values, form fields, raw bodies or multipart
 * parts are filled from the arguments. Most methods return y over BaseResponse of a bean, and a
 * few declare a bare bean. The interface keeps no state, so callers keep any order between calls.
 */
package com.zalriro.yousuxing.api;

import com.zalriro.yousuxing.mvp.model.bean.AccountChannelRelBean;
import com.zalriro.yousuxing.mvp.model.bean.AccountSignBean;
import com.zalriro.yousuxing.mvp.model.bean.ActivateResultBean;
import com.zalriro.yousuxing.mvp.model.bean.AddressBean;
import com.zalriro.yousuxing.mvp.model.bean.AppVersionBean;
import com.zalriro.yousuxing.mvp.model.bean.ApplicationRecordBean;
import com.zalriro.yousuxing.mvp.model.bean.ApplicationRecordDetailBean;
import com.zalriro.yousuxing.mvp.model.bean.ApplyConsumeBean;
import com.zalriro.yousuxing.mvp.model.bean.AreaBylngLatBean;
import com.zalriro.yousuxing.mvp.model.bean.BankCardInfoBean;
import com.zalriro.yousuxing.mvp.model.bean.BankCodeBean;
import com.zalriro.yousuxing.mvp.model.bean.BankEquipmentListBean;
import com.zalriro.yousuxing.mvp.model.bean.BankInfoBean;
import com.zalriro.yousuxing.mvp.model.bean.BankQueryBean;
import com.zalriro.yousuxing.mvp.model.bean.BannerBean;
import com.zalriro.yousuxing.mvp.model.bean.BaseBean;
import com.zalriro.yousuxing.mvp.model.bean.BillQueryBean;
import com.zalriro.yousuxing.mvp.model.bean.BlackInfo;
import com.zalriro.yousuxing.mvp.model.bean.BusLicenseBean;
import com.zalriro.yousuxing.mvp.model.bean.CarBean;
import com.zalriro.yousuxing.mvp.model.bean.CarInfoBean;
import com.zalriro.yousuxing.mvp.model.bean.CarListBean;
import com.zalriro.yousuxing.mvp.model.bean.CarNature;
import com.zalriro.yousuxing.mvp.model.bean.CarTypeBean;
import com.zalriro.yousuxing.mvp.model.bean.CardSignBean;
import com.zalriro.yousuxing.mvp.model.bean.CarsListBean;
import com.zalriro.yousuxing.mvp.model.bean.ChangeApplyDetailBean;
import com.zalriro.yousuxing.mvp.model.bean.ChangeBankCardBean;
import com.zalriro.yousuxing.mvp.model.bean.ChangeBankCardInfoBean;
import com.zalriro.yousuxing.mvp.model.bean.ChangeCarsBean;
import com.zalriro.yousuxing.mvp.model.bean.ChangeEptRecordDetailBean;
import com.zalriro.yousuxing.mvp.model.bean.ChangeEquipmentInfoBean;
import com.zalriro.yousuxing.mvp.model.bean.ChangeEquipmentRecordBean;
import com.zalriro.yousuxing.mvp.model.bean.ChangeReasonBean;
import com.zalriro.yousuxing.mvp.model.bean.ComplainDetailBean;
import com.zalriro.yousuxing.mvp.model.bean.ComplainListBean;
import com.zalriro.yousuxing.mvp.model.bean.ComplainTypeBean;
import com.zalriro.yousuxing.mvp.model.bean.ComplaintDetailsBean;
import com.zalriro.yousuxing.mvp.model.bean.CorrelatedCardListBean;
import com.zalriro.yousuxing.mvp.model.bean.CorrelationCardListBean;
import com.zalriro.yousuxing.mvp.model.bean.CpuObuStatusBean;
import com.zalriro.yousuxing.mvp.model.bean.CpuReqissueFifteenBean;
import com.zalriro.yousuxing.mvp.model.bean.CpuReqissueSixteenBean;
import com.zalriro.yousuxing.mvp.model.bean.DefaultAddrInvoiceBean;
import com.zalriro.yousuxing.mvp.model.bean.DictBean;
import com.zalriro.yousuxing.mvp.model.bean.EquipmentListBean;
import com.zalriro.yousuxing.mvp.model.bean.EquipmentPaymentBean;
import com.zalriro.yousuxing.mvp.model.bean.EtcCancelApplyDetailBean;
import com.zalriro.yousuxing.mvp.model.bean.EtcCancelCarDetailBean;
import com.zalriro.yousuxing.mvp.model.bean.EtcCancelReasonBean;
import com.zalriro.yousuxing.mvp.model.bean.EtcCancelRecordBean;
import com.zalriro.yousuxing.mvp.model.bean.EtcCancelRecordDetailBean;
import com.zalriro.yousuxing.mvp.model.bean.EtcCarFbBean;
import com.zalriro.yousuxing.mvp.model.bean.EtcCarZbBean;
import com.zalriro.yousuxing.mvp.model.bean.EtcInfoBean;
import com.zalriro.yousuxing.mvp.model.bean.EtcUserInfo;
import com.zalriro.yousuxing.mvp.model.bean.EvidenceChainBean;
import com.zalriro.yousuxing.mvp.model.bean.ExpressfListBean;
import com.zalriro.yousuxing.mvp.model.bean.FeedBackBean;
import com.zalriro.yousuxing.mvp.model.bean.FileResponseBean;
import com.zalriro.yousuxing.mvp.model.bean.HeadLinesBean;
import com.zalriro.yousuxing.mvp.model.bean.IDcardBean;
import com.zalriro.yousuxing.mvp.model.bean.IdTypeBean;
import com.zalriro.yousuxing.mvp.model.bean.ImageResponseBean;
import com.zalriro.yousuxing.mvp.model.bean.InvoiceCarBean;
import com.zalriro.yousuxing.mvp.model.bean.InvoiceCardBean;
import com.zalriro.yousuxing.mvp.model.bean.InvoiceDetailsBean;
import com.zalriro.yousuxing.mvp.model.bean.InvoiceH5Bean;
import com.zalriro.yousuxing.mvp.model.bean.InvoiceHistoryBean;
import com.zalriro.yousuxing.mvp.model.bean.InvoiceOrderBean;
import com.zalriro.yousuxing.mvp.model.bean.InvoiceOrderDetail;
import com.zalriro.yousuxing.mvp.model.bean.InvoicePhoneBean;
import com.zalriro.yousuxing.mvp.model.bean.InvoiceRecordBean;
import com.zalriro.yousuxing.mvp.model.bean.InvoiceRecordDetailBean;
import com.zalriro.yousuxing.mvp.model.bean.InvoiceTitleListBean;
import com.zalriro.yousuxing.mvp.model.bean.InvoiceTripBean;
import com.zalriro.yousuxing.mvp.model.bean.IssueStepBean;
import com.zalriro.yousuxing.mvp.model.bean.MailInfoBean;
import com.zalriro.yousuxing.mvp.model.bean.MainMenuBean;
import com.zalriro.yousuxing.mvp.model.bean.MenuListBean;
import com.zalriro.yousuxing.mvp.model.bean.MessageBean;
import com.zalriro.yousuxing.mvp.model.bean.MessageListBean;
import com.zalriro.yousuxing.mvp.model.bean.MinistryPayBean;
import com.zalriro.yousuxing.mvp.model.bean.MoreMenuBean;
import com.zalriro.yousuxing.mvp.model.bean.MyInvoiceBean;
import com.zalriro.yousuxing.mvp.model.bean.NetworkFiltrateBean;
import com.zalriro.yousuxing.mvp.model.bean.NetworkServiceListBean;
import com.zalriro.yousuxing.mvp.model.bean.NewTSXCardListBean;
import com.zalriro.yousuxing.mvp.model.bean.NewTsxCardBean;
import com.zalriro.yousuxing.mvp.model.bean.ObjectionCarsListBean;
import com.zalriro.yousuxing.mvp.model.bean.ObjectionDetailBean;
import com.zalriro.yousuxing.mvp.model.bean.ObjectionOrderDetailBean;
import com.zalriro.yousuxing.mvp.model.bean.ObjectionOrderListBean;
import com.zalriro.yousuxing.mvp.model.bean.ObjectionOrderRecordBean;
import com.zalriro.yousuxing.mvp.model.bean.ObuActiveBean;
import com.zalriro.yousuxing.mvp.model.bean.ObuCardInfoBean;
import com.zalriro.yousuxing.mvp.model.bean.ObuReqissueCarBean;
import com.zalriro.yousuxing.mvp.model.bean.ObuReqissueSysBean;
import com.zalriro.yousuxing.mvp.model.bean.OrderDetailBean;
import com.zalriro.yousuxing.mvp.model.bean.OrderInvoiceBean;
import com.zalriro.yousuxing.mvp.model.bean.OrderListBean;
import com.zalriro.yousuxing.mvp.model.bean.PapersTypeBean;
import com.zalriro.yousuxing.mvp.model.bean.ParkBean;
import com.zalriro.yousuxing.mvp.model.bean.ParkDetailsBean;
import com.zalriro.yousuxing.mvp.model.bean.ParkRecordBean;
import com.zalriro.yousuxing.mvp.model.bean.PassageMoneyBean;
import com.zalriro.yousuxing.mvp.model.bean.PassageMoneyIdBean;
import com.zalriro.yousuxing.mvp.model.bean.PayContractBean;
import com.zalriro.yousuxing.mvp.model.bean.PayTrafficCarsBean;
import com.zalriro.yousuxing.mvp.model.bean.PayVehListBean;
import com.zalriro.yousuxing.mvp.model.bean.PermitListBean;
import com.zalriro.yousuxing.mvp.model.bean.QueryContractBean;
import com.zalriro.yousuxing.mvp.model.bean.QueryProblemBean;
import com.zalriro.yousuxing.mvp.model.bean.ReActivateSuccessBean;
import com.zalriro.yousuxing.mvp.model.bean.ReactivateCarsBean;
import com.zalriro.yousuxing.mvp.model.bean.ReactivateProgressBean;
import com.zalriro.yousuxing.mvp.model.bean.RecordDetailBean;
import com.zalriro.yousuxing.mvp.model.bean.ReissueRecordBean;
import com.zalriro.yousuxing.mvp.model.bean.ReissueRecordDetailBean;
import com.zalriro.yousuxing.mvp.model.bean.RemindPaymentBean;
import com.zalriro.yousuxing.mvp.model.bean.RenewBean;
import com.zalriro.yousuxing.mvp.model.bean.RepairFeeListBean;
import com.zalriro.yousuxing.mvp.model.bean.RepairFeeRecordBean;
import com.zalriro.yousuxing.mvp.model.bean.RepairRecordDetailBean;
import com.zalriro.yousuxing.mvp.model.bean.RessiueApplyDetailBean;
import com.zalriro.yousuxing.mvp.model.bean.ReturnCancelOrderApplyDetailBean;
import com.zalriro.yousuxing.mvp.model.bean.ReturnCancelOrderRecordBean;
import com.zalriro.yousuxing.mvp.model.bean.ReturnFeeDetailBean;
import com.zalriro.yousuxing.mvp.model.bean.ReturnFeeDetailListBean;
import com.zalriro.yousuxing.mvp.model.bean.ReturnFeeWorkBean;
import com.zalriro.yousuxing.mvp.model.bean.ReturnPremiumBean;
import com.zalriro.yousuxing.mvp.model.bean.RoadCondintionBean;
import com.zalriro.yousuxing.mvp.model.bean.RoadListBean;
import com.zalriro.yousuxing.mvp.model.bean.RoadRescueBean;
import com.zalriro.yousuxing.mvp.model.bean.SalesReturnDetailBean;
import com.zalriro.yousuxing.mvp.model.bean.ScanPayBean;
import com.zalriro.yousuxing.mvp.model.bean.ScanPayResultBean;
import com.zalriro.yousuxing.mvp.model.bean.SectionBean;
import com.zalriro.yousuxing.mvp.model.bean.ServiceAreaBean;
import com.zalriro.yousuxing.mvp.model.bean.StationCalculateBean;
import com.zalriro.yousuxing.mvp.model.bean.TSXCardBean;
import com.zalriro.yousuxing.mvp.model.bean.TSXCardDetailsBean;
import com.zalriro.yousuxing.mvp.model.bean.TSXCardListBean;
import com.zalriro.yousuxing.mvp.model.bean.TSXNoiceBean;
import com.zalriro.yousuxing.mvp.model.bean.TSXServerOutletsBean;
import com.zalriro.yousuxing.mvp.model.bean.TollInquireBean;
import com.zalriro.yousuxing.mvp.model.bean.TollStationBean;
import com.zalriro.yousuxing.mvp.model.bean.TradeComplaintBean;
import com.zalriro.yousuxing.mvp.model.bean.TrafficOrderBean;
import com.zalriro.yousuxing.mvp.model.bean.TrafficOrderDetailBean;
import com.zalriro.yousuxing.mvp.model.bean.TrefficRepairFeeRecordBean;
import com.zalriro.yousuxing.mvp.model.bean.TripBean;
import com.zalriro.yousuxing.mvp.model.bean.TripConsumeBean;
import com.zalriro.yousuxing.mvp.model.bean.TripDetailsBean;
import com.zalriro.yousuxing.mvp.model.bean.TripRecordBean;
import com.zalriro.yousuxing.mvp.model.bean.TripRecordDetailBean;
import com.zalriro.yousuxing.mvp.model.bean.TripRecordOpenBean;
import com.zalriro.yousuxing.mvp.model.bean.TsxCardInfoBean;
import com.zalriro.yousuxing.mvp.model.bean.TsxCardNumBean;
import com.zalriro.yousuxing.mvp.model.bean.UserBean;
import com.zalriro.yousuxing.mvp.model.bean.UserInfoBean;
import com.zalriro.yousuxing.mvp.model.bean.UserInvoiceDetailBean;
import com.zalriro.yousuxing.mvp.model.bean.UserInvoiceRecordBean;
import com.zalriro.yousuxing.mvp.model.bean.UserStatusBean;
import com.zalriro.yousuxing.mvp.model.bean.UserTitleListBean;
import com.zalriro.yousuxing.mvp.model.bean.VehCarBean;
import com.zalriro.yousuxing.mvp.model.bean.VehClassBean;
import com.zalriro.yousuxing.mvp.model.bean.VehIdcardBean;
import com.zalriro.yousuxing.mvp.model.bean.WXPrepareBean;
import com.zalriro.yousuxing.mvp.model.bean.XinjiangAreaBean;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit creates the implementation at run time from these annotations. Since y is not
 * Retrofit's own Call type, the Retrofit instance must register a call adapter that produces it.
 * RequestBody and MultipartBody.Part arguments are sent as given, without passing through a
 * converter, so callers choose their media types.
 */
public interface EtcApi {

    /**
     * 获取ETC银行卡列表
     */
    @GET("app/etcBankNoChange/queryEtcCardList")
    Observable<BaseResponse<List<ChangeBankCardBean>>> getEtcBankCardList();

    /**
     * 银行卡变更-变更
     */
    @POST("app/etcBankNoChange/eagleChangeBankNo")
    Observable<BaseResponse<Object>> eagleChangeBankNo(@Body RequestBody csMap);

    /**
     * The reply payload is typed Object, so callers read its fields themselves. The confirm and
     * cancel calls for an account change are changeAccountConfirm and changeAccountCancel, under
     * the same unionpay/unionPay prefix.
     */
    @POST("unionpay/unionPay/changeAccountReq")
    Observable<BaseResponse<Object>> changeAccountRequest(@Body RequestBody param);

    /**
     * 判断银行卡是否已签约
     */
    @POST("unionpay/unionPay/bankQueryContractV1")
    Observable<BaseResponse<BankQueryBean>> bankQueryContract(@Body RequestBody param);

    @POST("app/etcRegist/picIdInfoV3")
    @Multipart
    Observable<BaseResponse<Object>> picIdInfoV3(@Part List<MultipartBody.Part> param);

    /**
     * The reply is parsed as BankCodeBean, the same bean that enterpriseSign returns from another
     * unionpay path.
     */
    @POST("unionpay/unionPay/bankContractV1")
    Observable<BaseResponse<BankCodeBean>> bankContract(@Body RequestBody param);

    /**
     * The plate is sent in the POST body rather than as a path segment, so characters in it are
     * not URL-encoded by Retrofit here.
     */
    @POST("app/etcRegist/queryEtcByPlateNoV1")
    Observable<BaseResponse<EtcInfoBean>> queryEtcByPlateNo(@Body RequestBody param);

    /**
     * The reply is a ScanPayBean. queryPayResult, on the same pay/etcTollPay prefix, takes a recId
     * path value for reading a payment's result.
     */
    @POST("pay/etcTollPay/tollQrPay2")
    Observable<BaseResponse<ScanPayBean>> tollQrPay2(@Body RequestBody param);

    /**
     * Both values become URL segments in order: fileId abc and plateNo X give
     * app/etcRegist/getDriveLicenseInfoV1/abc/X. Each value is URL-encoded, and a slash inside one
     * is encoded too, so it cannot add a segment; a null value makes Retrofit throw before any
     * request is made.
     */
    @GET("app/etcRegist/getDriveLicenseInfoV1/{fileId}/{plateNo}")
    Observable<BaseResponse<EtcCarZbBean>> getDriveLicenseInfoV1(@Path("fileId") String fileId, @Path("plateNo") String plateNo);

    /**
     * Uses the same two-segment layout as getDriveLicenseInfoV1 but parses into EtcCarFbBean.
     * getDriveLicenseBackInfoV2 sends the image as a multipart part instead of a file id.
     */
    @GET("app/etcRegist/getDriveLicenseBackInfoV1/{fileId}/{plateNo}")
    Observable<BaseResponse<EtcCarFbBean>> getDriveLicenseBackInfoV1(@Path("fileId") String fileId, @Path("plateNo") String plateNo);

    /**
     * This version takes a raw body. getIdCardInfoV3 and idCardInfoNewV3 below return the same
     * EtcUserInfo, the last one from multipart parts.
     */
    @POST("app/etcRegist/idCardInfoV1")
    Observable<BaseResponse<EtcUserInfo>> getIdCardInfoV1(@Body RequestBody param);

    /**
     * The raw-body form of the picIdInfo step. picIdInfoV3 above sends multipart parts, so the two
     * expect differently built requests.
     */
    @POST("app/etcRegist/picIdInfoV2")
    Observable<BaseResponse<Object>> addPicIdInfoV2(@Body RequestBody param);

    /**
     * 车辆编辑接口
     */
    @POST("app/vehicle/update")
    Observable<BaseResponse<BaseBean>> updateVehicle(@Body RequestBody requestBody);

    /**
     * Takes exactly one part, which must already carry its form name and content when it is passed
     * in.
     */
    @POST("app/etcRegist/getBankCardInfoV2")
    @Multipart
    Observable<BaseResponse<BankCardInfoBean>> getBankCardInfoV2(@Part MultipartBody.Part requestBody);

    /**
     * The int is formatted with toString into the path, so an isUnit of 1 requests
     * app/etcRegist/bankListV2/1.
     */
    @GET("app/etcRegist/bankListV2/{isUnit}")
    Observable<BaseResponse<List<BankInfoBean>>> getBankListV2(@Path("isUnit") int isUnit);

    /**
     * tiipe goes out as the query parameter type. Because it is a primitive int it is always
     * present, so 2 yields idTypeListByType?type=2. The reply list is declared as ArrayList rather
     * than List.
     */
    @GET("app/etcRegist/idTypeListByType")
    Observable<BaseResponse<ArrayList<PapersTypeBean>>> getIdTypeListByType(@Query("type") int tiipe);

    /**
     * The body-based identity card lookup. It parses into EtcUserInfo, as getIdCardInfoV1 and
     * idCardInfoNewV3 do.
     */
    @POST("app/etcRegist/idCardInfoV3")
    Observable<BaseResponse<EtcUserInfo>> getIdCardInfoV3(@Body RequestBody requestBody);

    /**
     * 获取证据链
     */
    @GET("trans/toll/evidenceChain/{type}/{id}")
    Observable<BaseResponse<EvidenceChainBean>> getEvidenceChain(@Path("type") int type, @Path("id") String id);

    /**
     * 通行记录详情
     */
    @GET("trans/etctrip/detailNew/{id}")
    Observable<BaseResponse<TripRecordDetailBean>> getTripRecordDetail(@Path("id") String id);

    /**
     * 证件类型查询
     */
    @GET("app/etcRegist/idTypeList")
    Observable<BaseResponse<List<IdTypeBean>>> getIdTypeList();

    /**
     * 图片上传
     */
    @POST("zuul/app/etcRegist/upload")
    @Multipart
    Observable<BaseResponse<ImageResponseBean>> uploadFile(@Part MultipartBody.Part requestBody);

    /**
     * id becomes the final segment after app_audit_auto. getVehAppDetail reads app_detail with an
     * id of the same kind but parses CarBean instead of VehCarBean.
     */
    @GET("app/vehicle/app_audit_auto/{id}")
    Observable<BaseResponse<VehCarBean>> getCarById(@Path("id") String id);

    /**
     * searchType fills the last segment. queryVehListByMobile returns the same CarsListBean list
     * when looked up by mobile and code.
     */
    @GET("app/etcVehicleManage/findUserVehList1/{searchType}")
    Observable<BaseResponse<List<CarsListBean>>> getUserVehList(@Path("searchType") String searchType);

    /**
     * 更换手机号
     */
    @GET("app/sms/updateMobile")
    Observable<BaseResponse<BaseBean>> updateMobile(@QueryMap Map<String, Object> params);

    /**
     * 车辆编辑车辆删除接口
     */
    @GET("app/vehicle/unbind/{id}")
    Observable<BaseResponse<BaseBean>> deleteVehicle(@Path("id") String id);

    /**
     * 车辆查询接口
     */
    @GET("app/vehicle/list")
    Observable<BaseResponse<List<CarListBean>>> getVehicleList();

    /**
     * 获取车辆用户状态
     */
    @GET("app/vehicle/user_status")
    Observable<BaseResponse<UserStatusBean>> getVehicleUserStatus();

    /**
     * 路况
     */
    @POST("app/live_road/map_list")
    Observable<BaseResponse<RoadCondintionBean>> roadCondition(@Body RequestBody requestBody);

    /**
     * 路况类型
     */
    @POST("app/live_road/type_list")
    Observable<BaseResponse<List<RoadListBean>>> roadCondintionList(@Body RequestBody requestBody);

    /**
     * Reads app/home/menu/tree rather than a live_road path, and takes no arguments.
     */
    @GET("app/home/menu/tree")
    Observable<BaseResponse<List<MenuListBean>>> roadCondintionMenuList();

    /**
     * 提交路况信息
     */
    @POST("app/live_road/add")
    Observable<BaseResponse<BaseBean>> addLiveroad(@Body RequestBody requestBody);

    /**
     * searchType chooses the set through the last path segment. mainMoreMenuNew takes the same
     * segment and returns the larger MoreMenuBean list.
     */
    @GET("admin/appPlamtopHall/queryAppPalmTopHallList1/{searchType}")
    Observable<BaseResponse<List<MainMenuBean>>> mainMenuNew(@Path("searchType") String searchType);

    @GET("admin/appPlamtopHall/queryAppPalmTopHallAll1/{searchType}")
    Observable<BaseResponse<List<MoreMenuBean>>> mainMoreMenuNew(@Path("searchType") String searchType);

    /**
     * appType is a String segment, so callers pass the literal value the server expects; the reply
     * is a single AppVersionBean.
     */
    @GET("app/appEidtion/getAppEidtionInfo/{appType}")
    Observable<BaseResponse<AppVersionBean>> getAppEidtionInfo(@Path("appType") String appType);

    /**
     * 消息公告
     */
    @POST("app/notification/listType")
    Observable<BaseResponse<List<MessageListBean>>> messageListType(@Body RequestBody requestBody);

    /**
     * 消息公告-详情列表
     */
    @POST("app/notification/detail_list/")
    Observable<BaseResponse<List<MessageBean>>> messageDetailList(@Body RequestBody requestBody);

    /**
     * 通行账单
     */
    @POST("trans/tollPayDetailManager/queryTollDetailNew")
    Observable<BaseResponse<List<TripConsumeBean>>> tripConsumeBean(@Body RequestBody requestBody);

    /**
     * 月结账单
     */
    @POST("trans/tollPayDetailManager/queryMonthTollDetailNew")
    Observable<BaseResponse<BillQueryBean>> queryMonthTollDetailNews(@Body RequestBody requestBody);

    /**
     * 停车记录
     */
    @POST("app/parking/list")
    Observable<BaseResponse<List<ParkRecordBean>>> parkRecordBeanList(@Body RequestBody requestBody);

    /**
     * Takes no arguments. The detail call queryOrderDetails takes an applyId path value, and
     * queryChangeOrderRecordList takes the same kind of applyId for its record list.
     */
    @GET("app/etcChange/queryOrderList")
    Observable<BaseResponse<List<ApplicationRecordBean>>> queryOrderList();

    /**
     * 订单详情
     */
    @GET("app/etcChange/queryOrderDetailV1/{applyId}")
    Observable<BaseResponse<ApplicationRecordDetailBean>> queryOrderDetails(@Path("applyId") String applyId);

    /**
     * The coordinates travel in the POST body, and the reply is one AreaBylngLatBean rather than a
     * list.
     */
    @POST("app/administrativeAreaApp/queryAreaCodeByLngLat")
    Observable<BaseResponse<AreaBylngLatBean>> queryAreaCodeByLngLat(@Body RequestBody requestBody);

    /**
     * 服务区列表
     */
    @POST("app/serviceArea/list")
    Observable<BaseResponse<List<ServiceAreaBean>>> serverAreaList(@Body RequestBody requestBody);

    /**
     * Shares the payBackResult prefix with repairFeeNewListBeans. The two return different lists:
     * RepairFeeRecordBean here and RepairFeeListBean there.
     */
    @POST("payBackResult/payBackListTest")
    Observable<BaseResponse<List<RepairFeeRecordBean>>> repairFeeListBeans(@Body RequestBody requestBody);

    @POST("payBackResult/listTest")
    Observable<BaseResponse<List<RepairFeeListBean>>> repairFeeNewListBeans(@Body RequestBody requestBody);

    /**
     * 退费工单
     */
    @POST("trans/refundWorkOrder/list")
    Observable<BaseResponse<List<ReturnFeeWorkBean>>> returnFeeWorkList(@Body RequestBody requestBody);

    /**
     * The reply is one QueryProblemBean, not a list, so any page structure sits inside that bean.
     */
    @POST("reqAnswer/queyQuestionList")
    Observable<BaseResponse<QueryProblemBean>> queryQuestionList(@Body RequestBody requestBody);

    /**
     * 提交退费支付宝信息
     */
    @POST("trans/refundWorkOrder/submitAlipayInfo")
    Observable<BaseResponse<BaseBean>> submitAlipayInfo1(@Body RequestBody requestBody);

    /**
     * 用户信息
     */
    @GET("app/user/detail")
    Observable<BaseResponse<UserInfoBean>> userInfos();

    /**
     * list5 and virtualList share the trans/etctrip prefix but parse different beans:
     * TripRecordBean and TripRecordOpenBean.
     */
    @POST("trans/etctrip/list5")
    Observable<BaseResponse<List<TripRecordBean>>> queryEtcTripList5(@Body RequestBody requestBody);

    @POST("trans/etctrip/virtualList")
    Observable<BaseResponse<List<TripRecordOpenBean>>> queryVirtualList(@Body RequestBody requestBody);

    /**
     * 车辆是否有ETC
     */
    @POST("app/etcRegist/vehExist")
    Observable<BaseResponse<Integer>> vehExist(@Body RequestBody requestBody);

    /**
     * plateNo becomes the last segment and is URL-encoded, so non-ASCII plate characters are sent
     * percent-encoded. The reply shares EquipmentPaymentBean with buyerInfo1.
     */
    @GET("app/etcRegist/generateOrder/{plateNo}")
    Observable<BaseResponse<EquipmentPaymentBean>> generateOrder1(@Path("plateNo") String plateNo);

    /**
     * Parses into the same EquipmentPaymentBean as generateOrder1, so both calls give callers one
     * reply shape.
     */
    @POST("app/etcRegist/buyerInfo")
    Observable<BaseResponse<EquipmentPaymentBean>> buyerInfo1(@Body RequestBody requestBody);

    /**
     * 查询签约信息
     */
    @POST("app/ministry/getAccountChannelRel")
    Observable<BaseResponse<AccountChannelRelBean>> getAccountChannelRel(@Body RequestBody requestBody);

    /**
     * 我的行程—获取行程数据
     */
    @POST("app/trip/list")
    Observable<BaseResponse<List<TripBean>>> getTripList(@Body RequestBody requestBody);

    /**
     * 我的行程—行程数据详情
     */
    @GET("app/trip/details/{id}")
    Observable<BaseResponse<TripDetailsBean>> getTripDetails(@Path("id") String id);

    /**
     * Takes no arguments. logOff, further down, also parses into RemindPaymentBean.
     */
    @GET("app/trip/remindPayment")
    Observable<BaseResponse<RemindPaymentBean>> getTripRemindPayment();

    /**
     * 获取签约渠道
     */
    @POST("app/ministry/signChannelList")
    Observable<BaseResponse<MinistryPayBean>> signChannelList(@Body RequestBody requestBody);

    /**
     * 签约协议期信息查询
     */
    @GET("pay-roncoo/pap/query/contract")
    Observable<QueryContractBean> queryContract();

    /**
     * WXPrepareBean is also the reply of tollPays, payBackWxPay, etcAppPay and etcPayTollPay, so
     * all five payment starts share one reply shape.
     */
    @POST("pay-roncoo/app/pay")
    Observable<BaseResponse<WXPrepareBean>> wxPrepare(@Body RequestBody requestBody);

    /**
     * 获取签约参数
     */
    @GET("pay-roncoo/pap/contract/param/APP")
    Observable<BaseResponse<String>> getApiOriginalParam();

    /**
     * fileId fills the last path segment, and a null fileId throws before sending.
     */
    @GET("app/user/getMsgByIdCard/{fileId}")
    Observable<BaseResponse<VehIdcardBean>> getVehIdcard(@Path("fileId") String fileId);

    /**
     * 修改身份证信息
     */
    @POST("app/user/updadeIdCard")
    Observable<BaseResponse<BaseBean>> modifyVehIdcard(@Body RequestBody requestBody);

    /**
     * 电子发票
     */
    @POST("app/invoice/electronicInvoice")
    Observable<BaseResponse<BaseBean>> electronicInvoice(@Body RequestBody requestBody);

    /**
     * 申请发票-提交纸质发票
     */
    @POST("app/invoice/paperInvoice")
    Observable<BaseResponse<BaseBean>> postInvoiceByReturn(@Body RequestBody requestBody);

    /**
     * 查询发票列表
     */
    @GET("issue/invoiceManage/queryInvoiceList")
    Observable<BaseResponse<List<UserTitleListBean>>> invoiceManageList();

    /**
     * 发票抬头信息详情
     */
    @GET("issue/invoiceManage/invoiceDetail/{id}")
    Observable<BaseResponse<UserTitleListBean>> getInvoiceDetail(@Path("id") String id);

    /**
     * 修改发票抬头信息
     */
    @POST("issue/invoiceManage/updateInvoice")
    Observable<BaseResponse<BaseBean>> updateInvoice1(@Body RequestBody requestBody);

    /**
     * 删除发票抬头
     */
    @GET("issue/invoiceManage/deleteInvoice/{id}")
    Observable<BaseResponse<BaseBean>> deleteInvoice1(@Path("id") String id);

    /**
     * 获取默认抬头
     */
    @GET("app/invoiceTitle/getDefault")
    Observable<BaseResponse<MyInvoiceBean>> getDefault();

    /**
     * 发票记录详情
     */
    @POST("issue/invoiceRecord/detail/{id}")
    Observable<BaseResponse<InvoiceRecordDetailBean>> queryMyInvoiceDetail(@Path("id") String id);

    /**
     * The body selects the title. The reply items are CorrelatedCardListBean, a different type
     * from the CorrelationCardListBean list of queryCorrelationCardList.
     */
    @POST("invoice/invoiceTitle/queryTitleCardList")
    Observable<BaseResponse<List<CorrelatedCardListBean>>> selectTitleCardList(@Body RequestBody requestBody);

    @GET("invoice/card/getVehCardList")
    Observable<BaseResponse<List<InvoiceCarBean>>> selectVehCardList();

    /**
     * searchType fills the last segment of the dictionary path, and each reply item is parsed as
     * CarTypeBean.
     */
    @GET("app/etcVehicleManage/getDictNameList/{searchType}")
    Observable<BaseResponse<List<CarTypeBean>>> queryDictList(@Path("searchType") String searchType);

    /**
     * The repeat form of the electronic invoice submit. repeatPaperInvoice is its paper
     * counterpart; both reply with BaseBean.
     */
    @POST("app/invoice/repeatElectronicInvoice")
    Observable<BaseResponse<BaseBean>> repeatElectronicInvoice(@Body RequestBody requestBody);

    @POST("app/invoice/repeatPaperInvoice")
    Observable<BaseResponse<BaseBean>> repeatPaperInvoice(@Body RequestBody requestBody);

    /**
     * Edits through app/invoiceTitle/editor. addInvoiceTitle posts to add on the same prefix, and
     * deleteInvoiceTitleById removes by id.
     */
    @POST("app/invoiceTitle/editor")
    Observable<BaseResponse<BaseBean>> modifyInvoiceTitle(@Body RequestBody requestBody);

    /**
     * 添加发票抬头信息
     */
    @POST("app/invoiceTitle/add")
    Observable<BaseResponse<BaseBean>> addInvoiceTitle(@Body RequestBody requestBody);

    /**
     * The payload is Object, unlike the BaseBean replies of the app/invoiceTitle calls, so callers
     * inspect it directly.
     */
    @POST("invoice/invoiceTitle/titleBindCard")
    Observable<BaseResponse<Object>> titleBindCard(@Body RequestBody requestBody);

    /**
     * 发票订单集合
     */
    @POST("invoice/invoice/transList")
    Observable<BaseResponse<OrderInvoiceBean>> queryMyOrder(@Body RequestBody requestBody);

    /**
     * Posts to app/etcChange. deviceChangeRequest ends in the same changeRequest segment under
     * issue/etcDeviceChange but replies with BaseBean.
     */
    @POST("app/etcChange/changeRequest")
    Observable<BaseResponse<Object>> changeEquipmentRequest(@Body RequestBody requestBody);

    @POST("app/etcRegist/toEtcV1")
    Observable<BaseResponse<Object>> getToEtcV1(@Body RequestBody requestBody);

    /**
     * The reply payload is Object, unlike the WXPrepareBean replies of the other payment-start
     * calls.
     */
    @POST("app/etcAppPay/pay")
    Observable<BaseResponse<Object>> etcAppAliPay(@Body RequestBody requestBody);

    /**
     * One PassageMoneyIdBean comes back for the whole batch described in the body.
     * queryPayTollPage on the same prefix returns a list instead.
     */
    @POST("app/etcPayTollManage/stateMentBatch")
    Observable<BaseResponse<PassageMoneyIdBean>> stateMentBatch(@Body RequestBody requestBody);

    /**
     * Shares the issue/invoiceRecord prefix and the InvoiceOrderBean list type with getPayOrders.
     */
    @POST("issue/invoiceRecord/invoicePayOrder")
    Observable<BaseResponse<List<InvoiceOrderBean>>> invoicePayOrder(@Body RequestBody requestBody);

    /**
     * The reply is one InvoiceH5Bean rather than a list.
     */
    @POST("invoice/invoice/invoiceList")
    Observable<BaseResponse<InvoiceH5Bean>> invoiceList(@Body RequestBody requestBody);

    @POST("app/feedback/add")
    Observable<BaseResponse<BaseBean>> addFeedBack(@Body RequestBody requestBody);

    /**
     * The reply is a list of FeedBackBean, the same type getFeedBackList returns from
     * app/feedback/list.
     */
    @POST("app/feedback/details/{id}")
    Observable<BaseResponse<List<FeedBackBean>>> feedBackDetail(@Path("id") String id, @Body RequestBody requestBody);

    /**
     * Returns WXPrepareBean. etcPayTollPay posts to pay/etcPayTollPay/tollPay with the same body
     * and reply types.
     */
    @POST("pay/etcTollPay/tollPay")
    Observable<BaseResponse<WXPrepareBean>> tollPays(@Body RequestBody requestBody);

    /**
     * 查询支付结果
     */
    @GET("pay/etcTollPay/queryPayResult/{recId}")
    Observable<BaseResponse<ScanPayResultBean>> queryPayResult(@Path("recId") String recId);

    @POST("app/etcRegist/selectBankV1")
    Observable<BaseResponse<Object>> selectBankV1(@Body RequestBody requestBody);

    /**
     * 查询发票抬头
     */
    @POST("app/invoiceTitle/title")
    Observable<BaseResponse<List<MyInvoiceBean>>> invoiceTitleTitle(@Body RequestBody requestBody);

    /**
     * 申请发票:查询可开票通行记录集合
     */
    @POST("app/invoice/canApplyForInvoiceList")
    Observable<BaseResponse<List<InvoiceTripBean>>> invoiceCanApplyForList(@Body RequestBody requestBody);

    /**
     * 申请发票-发票详情
     */
    @GET("app/invoice/details/{id}")
    Observable<BaseResponse<InvoiceDetailsBean>> invoiceDetails(@Path("id") String id);

    /**
     * id fills the last segment of app/vehicle/app_detail, and a null id throws before any
     * request.
     */
    @GET("app/vehicle/app_detail/{id}")
    Observable<BaseResponse<CarBean>> getVehAppDetail(@Path("id") String id);

    /**
     * Retrofit matches the annotation names obuid and random to the template, not the Java names.
     * Renaming obuId is harmless, but changing the annotation string breaks the URL; obuid 01 and
     * random AB give .../obuVehicleV1/01/AB.
     */
    @GET("app/etcRegistV1/obuVehicleV1/{obuid}/{random}")
    Observable<BaseResponse<ObuCardInfoBean>> getObuVehicleInfo1(@Path("obuid") String obuId, @Path("random") String random);

    @GET("trans/abnormalObjectionOrder/queryObjectionOrderDetail/{objectionOrderId}")
    Observable<BaseResponse<ObjectionDetailBean>> queryObjectionOrderDetail(@Path("objectionOrderId") String objectionOrderId);

    /**
     * The card-side result upload. uploadIssueObuResult posts the OBU side to the same
     * issue/bluetoothIssue prefix.
     */
    @POST("issue/bluetoothIssue/cpuUploadResult")
    Observable<BaseResponse<BaseBean>> cpuUploadResult(@Body RequestBody requestBody);

    /**
     * A GET with no arguments; closePapSetting is its counterpart on the same prefix.
     */
    @GET("app/paPSetting/open")
    Observable<BaseResponse<Object>> openPapSetting();

    /**
     * Takes no arguments. queryIssueStep takes one recId to read a single order's step.
     */
    @GET("issue/onlineOrder/queryOnlineList")
    Observable<BaseResponse<List<OrderListBean>>> queryOnlineList();

    /**
     * The parts are written in list order, and the reply is parsed as ActivateResultBean rather
     * than the bare Object of the other activation uploads.
     */
    @Multipart
    @POST("issue/bluetoothIssue/uploadObuActivationResultV2")
    Observable<BaseResponse<ActivateResultBean>> uploadObuActivationResultV2(@Part List<MultipartBody.Part> parts);

    /**
     * Paging and filters ride in the body, and the reply is a list of ObjectionOrderRecordBean.
     */
    @POST("trans/abnormalObjectionOrder/queryPageListApp")
    Observable<BaseResponse<List<ObjectionOrderRecordBean>>> queryObjectionOrderPageList(@Body RequestBody requestBody);

    @GET("issue/invoiceRecord/payOrderDetail/{recId}")
    Observable<BaseResponse<InvoiceOrderDetail>> getPayOrderDetail(@Path("recId") String recId);

    /**
     * Returns one TrafficOrderBean. abnormalRecoveredList returns the same bean when given a
     * vehicleId path value instead of a body.
     */
    @POST("trans/toll/abnormalRecoveredList2")
    Observable<BaseResponse<TrafficOrderBean>> abnormalRecoveredList2(@Body RequestBody requestBody);

    /**
     * Ends in the same getRepCardDetail segment as getCancelCardCarDetail under issue/cancelCard,
     * and both parse EtcCancelCarDetailBean.
     */
    @POST("issue/replaceCard/getRepCardDetail")
    Observable<BaseResponse<EtcCancelCarDetailBean>> getReplaceCardDetail(@Body RequestBody requestBody);

    /**
     * Each map entry becomes a query parameter, with its value formatted by toString. A null key
     * or value makes Retrofit throw instead of sending.
     */
    @GET("app/sms/login")
    Observable<BaseResponse<BaseBean>> sendLoginSms(@QueryMap Map<String, Object> params);

    /**
     * Uses the same obuid and random segment pair as obuVehicleV1; the payload here is Object.
     */
    @GET("app/etcRegistV1/obuIssueResult9126V1/{obuid}/{random}")
    Observable<BaseResponse<Object>> obuIssueResult9126V1(@Path("obuid") String obuId, @Path("random") String random);

    /**
     * id is a query value, so a null id is left out of the URL rather than rejected, unlike a path
     * value.
     */
    @GET("issue/replaceCard/detail")
    Observable<BaseResponse<ReissueRecordDetailBean>> getReissueRecordDetail(@Query("id") String id);

    @POST("app/park/current_list")
    Observable<BaseResponse<List<ParkBean>>> currentParkList(@Body RequestBody requestBody);

    /**
     * The dictionary type id is fixed in the path, so this call always reads the same list.
     * getAppDictList and the admin/dict/list/{typeId} calls take the id as an argument.
     */
    @GET("admin/dict/list/998881156515352578")
    Observable<BaseResponse<List<DictBean>>> getDictList();

    /**
     * The payload is Object. getEvidenceChain under trans/toll returns a typed EvidenceChainBean
     * instead.
     */
    @POST("app/payBackResult/getEvidenceChain")
    Observable<BaseResponse<Object>> getPayBackEvidenceChain(@Body RequestBody requestBody);

    @POST("admin/urgentPassCard/savePassCard")
    Observable<BaseResponse<BaseBean>> savePassCard(@Body RequestBody requestBody);

    /**
     * The reply payload is a String, and plateNo is URL-encoded into the last segment.
     */
    @GET("app/etcRegist/getUnionSignResult/{plateNo}")
    Observable<BaseResponse<String>> getUnionSignResult(@Path("plateNo") String plateNo);

    /**
     * The reply items are TrefficRepairFeeRecordBean. queryPayDetail reads one record by payRecId.
     */
    @POST("trans/toll/queryPayList1")
    Observable<BaseResponse<List<TrefficRepairFeeRecordBean>>> queryPayList1(@Body RequestBody requestBody);

    /**
     * replaceCard submits come in three forms, obuSubmit, cpuSubmit and allSubmit, each posting a
     * body and replying with BaseBean.
     */
    @POST("issue/replaceCard/obuSubmit")
    Observable<BaseResponse<BaseBean>> replaceCardObuSubmit(@Body RequestBody requestBody);

    @GET("admin/announcement/details/{id}")
    Observable<BaseResponse<TSXNoiceBean>> getAnnouncementDetail(@Path("id") String id);

    @GET("app/etcRegist/queryListByUid")
    Observable<BaseResponse<List<EquipmentListBean>>> queryEquipmentListByUid();

    /**
     * Both vehId and tel are path segments. validateTollMsg takes the same vehId together with a
     * code.
     */
    @GET("trans/toll/getMsgByVeh/{vehId}/{tel}")
    Observable<BaseResponse<Object>> getMsgByVeh(@Path("vehId") String vehId, @Path("tel") String tel);

    /**
     * The detail counterpart of abnormalRecoveredList2; it is also driven by the body and parses
     * TrafficOrderDetailBean.
     */
    @POST("trans/toll/abnormalRecoveredDetail")
    Observable<BaseResponse<TrafficOrderDetailBean>> abnormalRecoveredDetail(@Body RequestBody requestBody);

    /**
     * tel and code become consecutive segments, so tel t and code c give .../validateMsg/t/c.
     * getInvoiceMsgByTel takes the same tel.
     */
    @GET("issue/invoiceRecord/validateMsg/{tel}/{code}")
    Observable<BaseResponse<BaseBean>> validateInvoiceRecordMsg(@Path("tel") String tel, @Path("code") String code);

    /**
     * Unlike queryContract, this pay-roncoo call wraps its reply in BaseResponse.
     */
    @POST("pay-roncoo/partnerpay/query/contract")
    Observable<BaseResponse<PayContractBean>> queryPartnerPayContract(@Body RequestBody requestBody);

    /**
     * The path starts with nsop-app rather than app, so it resolves to a different first segment
     * under the base URL.
     */
    @GET("nsop-app/etcRegist/useCharacterList")
    Observable<BaseResponse<ArrayList<CarNature>>> getUseCharacterList();

    @POST("invoice/invoiceTitle/queryCardList")
    Observable<BaseResponse<List<CorrelationCardListBean>>> queryCorrelationCardList(@Body RequestBody requestBody);

    @POST("app/etcChange/confirmOrder")
    Observable<BaseResponse<Object>> confirmChangeOrder(@Body RequestBody requestBody);

    /**
     * id is sent as a query value; a null id drops the parameter.
     */
    @GET("app/dispute/details")
    Observable<BaseResponse<ComplaintDetailsBean>> getDisputeDetails(@Query("id") String id);

    @POST("app/etcRegistV1/getCpuObuStatusV2")
    Observable<BaseResponse<CpuObuStatusBean>> getCpuObuStatusV2(@Body RequestBody requestBody);

    /**
     * checkBindingFlag and untieUserVehicle sit on the same app/etcVehicleManage prefix.
     */
    @POST("app/etcVehicleManage/binDingUserVeh")
    Observable<BaseResponse<Object>> bindUserVehicle(@Body RequestBody requestBody);

    @POST("issue/cancelBackOrder/submitReturnOrder")
    Observable<BaseResponse<BaseBean>> submitReturnOrder(@Body RequestBody requestBody);

    /**
     * The reply is parsed as a bare BaseBean, not a BaseResponse, so the converter reads
     * BaseBean's fields from the top level of the body.
     */
    @POST("app/user/incomeIndex")
    Observable<BaseBean> incomeIndex(@Body RequestBody requestBody);

    @GET("app/etcRegistV1/obuSendGenV2/{obuId}")
    Observable<BaseResponse<Object>> obuSendGenV2(@Path("obuId") String obuId);

    @GET("app/etcRegist/updateEtc/{obuId}")
    Observable<BaseResponse<Object>> updateEtc(@Path("obuId") String obuId);

    /**
     * listCancelCardVehicles, listReactivationVehicles and listReplaceCardVehicles all parse into
     * ReactivateCarsBean lists, each from its own issue prefix.
     */
    @GET("issue/cancelCard/listUserVehicle")
    Observable<BaseResponse<List<ReactivateCarsBean>>> listCancelCardVehicles();

    /**
     * Multipart activation on etcRegistV1. activeObuNewV3 posts the same kind of part list to
     * etcRegistV3.
     */
    @Multipart
    @POST("app/etcRegistV1/activeObuNewV1")
    Observable<BaseResponse<Object>> activeObuNewV1(@Part List<MultipartBody.Part> parts);

    /**
     * A POST whose only argument is a query value. Retrofit sends an empty body, so the vehicle id
     * travels in the URL alone.
     */
    @POST("issue/cancelBackOrder/queryVehicleUserTel")
    Observable<BaseResponse<Object>> queryVehicleUserTel(@Query("vehicleId") String vehicleId);

    /**
     * Takes vehicleId as a query value. The reactivation and replaceCard submitCheck calls take
     * the same parameter, though replaceCardSubmitCheck replies with Integer.
     */
    @GET("issue/cancelCard/submitCheck")
    Observable<BaseResponse<BaseBean>> cancelCardSubmitCheck(@Query("vehicleId") String vehicleId);

    /**
     * The reply is a list of AddressBean. updatePostalAddress and insertPostalAddress post changes
     * to the same prefix.
     */
    @GET("issue/postalAddress/list")
    Observable<BaseResponse<List<AddressBean>>> getPostalAddressList();

    @POST("app/user/reset_mobile")
    Observable<BaseResponse<BaseBean>> resetMobile(@Body RequestBody requestBody);

    /**
     * One of three replaceCard dictionary lists, with repCpuDicList and repObuDicList; all are
     * parsed as ComplainTypeBean.
     */
    @GET("issue/replaceCard/repAllDicList")
    Observable<BaseResponse<List<ComplainTypeBean>>> getReplaceAllDicList();

    /**
     * rollNumber is a path value. The list form of these orders is queryComplainOrderList.
     */
    @GET("app/complainOrder/queryComplainOrderDetail/{rollNumber}")
    Observable<BaseResponse<ComplainDetailBean>> queryComplainOrderDetail(@Path("rollNumber") String rollNumber);

    /**
     * Follows the same query-map rules as sendLoginSms: every entry is sent, and null keys or
     * values throw.
     */
    @GET("app/sms/cpuBindSms")
    Observable<BaseResponse<BaseBean>> sendCpuBindSms(@QueryMap Map<String, Object> params);

    /**
     * The body picks the page, and the reply is one ReactivateProgressBean.
     */
    @POST("issue/reactivation/appPage")
    Observable<BaseResponse<ReactivateProgressBean>> reactivationPage(@Body RequestBody requestBody);

    /**
     * Takes two segments, fileId then plateNo. getInfoByBizLicense uses the same layout for
     * BusLicenseBean.
     */
    @GET("app/etcRegist/getInfoIdCard/{fileId}/{plateNo}")
    Observable<BaseResponse<IDcardBean>> getInfoIdCard(@Path("fileId") String fileId, @Path("plateNo") String plateNo);

    @POST("app/etcRegist/addCpuInfo")
    Observable<BaseResponse<TsxCardNumBean>> addCpuInfo(@Body RequestBody requestBody);

    /**
     * cpuId is a query value. selectObuBlackInfo reads the OBU side into the same BlackInfo bean.
     */
    @GET("trans/cardObuBlack/selectCardBlackInfo")
    Observable<BaseResponse<BlackInfo>> selectCardBlackInfo(@Query("cpuId") String cpuId);

    @POST("app/user/updatePwd")
    Observable<BaseResponse<BaseBean>> updatePassword(@Body RequestBody requestBody);

    /**
     * The reply is a list of PassageMoneyBean. stateMentBatch on the same prefix returns a single
     * PassageMoneyIdBean.
     */
    @POST("app/etcPayTollManage/queryPayTollPage")
    Observable<BaseResponse<List<PassageMoneyBean>>> queryPayTollPage(@Body RequestBody requestBody);

    @Multipart
    @POST("issue/reactivation/reactivationUploadV2")
    Observable<BaseResponse<ReActivateSuccessBean>> reactivationUploadV2(@Part List<MultipartBody.Part> parts);

    /**
     * confirmObjectionOrder, dissentList and dissentDetail sit on the same app/tblObjectionOrder
     * prefix.
     */
    @POST("app/tblObjectionOrder/saveObjectionOrder")
    Observable<BaseResponse<Object>> saveObjectionOrder(@Body RequestBody requestBody);

    @GET("trans/cardObuBlack/selectObuBlackInfo")
    Observable<BaseResponse<BlackInfo>> selectObuBlackInfo(@Query("obuId") String obuId);

    /**
     * mobile and mobileCode are consecutive path segments, so m and c give
     * .../queryVehListByMobile/m/c; both are URL-encoded.
     */
    @GET("trans/etcUserVehicleManager/queryVehListByMobile/{mobile}/{mobileCode}")
    Observable<BaseResponse<List<CarsListBean>>> queryVehListByMobile(@Path("mobile") String mobile, @Path("mobileCode") String mobileCode);

    @GET("issue/etcDeviceChange/queryEctInfo/{vehicleId}")
    Observable<BaseResponse<ChangeEquipmentInfoBean>> queryDeviceChangeEtcInfo(@Path("vehicleId") String vehicleId);

    @POST("app/ministry/accountSignChannel")
    Observable<BaseResponse<AccountSignBean>> accountSignChannel(@Body RequestBody requestBody);

    @GET("app/etcRegist/cardList")
    Observable<BaseResponse<List<NewTSXCardListBean>>> getCardList();

    @GET("app/etcRegist/vehClassList1")
    Observable<BaseResponse<List<VehClassBean>>> getVehClassList();

    /**
     * Returns the same ParkBean list type as currentParkList, from app/park/list.
     */
    @POST("app/park/list")
    Observable<BaseResponse<List<ParkBean>>> parkList(@Body RequestBody requestBody);

    /**
     * currentPage and pageSize are ints in the path, so page 2 with 20 rows requests
     * .../queryBluetoothRenewalVehList/2/20.
     */
    @GET("handheld/bluetoothRenewal/queryBluetoothRenewalVehList/{currentPage}/{pageSize}")
    Observable<BaseResponse<List<CardSignBean>>> queryBluetoothRenewalVehList(@Path("currentPage") int currentPage, @Path("pageSize") int pageSize);

    /**
     * getEtcCardStatusList fills the same EtcCancelReasonBean type from a status list under
     * issue/cancelCard.
     */
    @GET("issue/cancelCard/cancelReasonTypeDicList")
    Observable<BaseResponse<List<EtcCancelReasonBean>>> getCancelReasonTypeList();

    @GET("admin/banner/banners/{position}")
    Observable<BaseResponse<List<BannerBean>>> getBanners(@Path("position") String position);

    /**
     * getChangeReasonList and getObuChangeReasonList return the same ChangeReasonBean list type
     * from sibling paths.
     */
    @GET("issue/etcDeviceChange/cpuReasonList")
    Observable<BaseResponse<List<ChangeReasonBean>>> getCpuChangeReasonList();

    /**
     * The deletion is issued as a GET with the id in the path.
     */
    @GET("app/user/addr_delete1/{id}")
    Observable<BaseResponse<BaseBean>> deleteAddress(@Path("id") String id);

    /**
     * Has the same URL template and reply type as getDictComplainTypes and getDictListByTypeId;
     * the three differ only by method name.
     */
    @GET("admin/dict/list/{typeId}")
    Observable<BaseResponse<List<ComplainTypeBean>>> getComplainTypeList(@Path("typeId") String typeId);

    /**
     * cpuReissue15 posts to cpuReqissue15 and returns CpuReqissueFifteenBean instead.
     */
    @POST("issue/bluetoothIssue/cpuReqissue16")
    Observable<BaseResponse<CpuReqissueSixteenBean>> cpuReissue16(@Body RequestBody requestBody);

    @POST("invoice/card/cardBindValidate")
    Observable<BaseResponse<InvoicePhoneBean>> cardBindValidate(@Body RequestBody requestBody);

    /**
     * The last segment is fixed in the path, so no argument changes the tree that is requested.
     */
    @GET("app/administrativeAreaApp/queryAdministrativeAreaTree/65")
    Observable<BaseResponse<XinjiangAreaBean>> getXinjiangAreaTree();

    @GET("invoice/ticket/ticketMsgCode/{mobile}")
    Observable<BaseResponse<Object>> getTicketMsgCode(@Path("mobile") String mobile);

    @GET("issue/replaceCard/repCpuDicList")
    Observable<BaseResponse<List<ComplainTypeBean>>> getReplaceCpuDicList();

    /**
     * Code login under etcissue/admin. appLogin on the same prefix also yields UserBean inside
     * BaseResponse, unlike the bare UserBean of the token calls.
     */
    @POST("etcissue/admin/app/user/appCodeLogin")
    Observable<BaseResponse<UserBean>> appCodeLogin(@Body RequestBody requestBody);

    @GET("invoice/invoiceTitle/queryTitleList")
    Observable<BaseResponse<List<InvoiceTitleListBean>>> queryInvoiceTitleList();

    @GET("app/etcRegistV1/updateCpuStatusV2/{cpuId}")
    Observable<BaseResponse<Object>> updateCpuStatusV2(@Path("cpuId") String cpuId);

    /**
     * The reply is a list of TradeComplaintBean. getDisputeDetails reads one item by a query id.
     */
    @POST("app/dispute/list")
    Observable<BaseResponse<List<TradeComplaintBean>>> getDisputeList(@Body RequestBody requestBody);

    /**
     * A single-part upload to zuul/fileserver. uploadFile and uploadImage return the same
     * ImageResponseBean from other paths.
     */
    @Multipart
    @POST("zuul/fileserver/file/upload")
    Observable<BaseResponse<ImageResponseBean>> uploadFileServerFile(@Part MultipartBody.Part part);

    /**
     * cpuIssueReq15 posts to the sibling 15 path with the same body and reply types.
     */
    @POST("app/etcRegistV1/cpuIssueReq16")
    Observable<BaseResponse<Object>> cpuIssueReq16(@Body RequestBody requestBody);

    @POST("issue/replaceCard/cpuSubmit")
    Observable<BaseResponse<BaseBean>> replaceCardCpuSubmit(@Body RequestBody requestBody);

    @POST("invoice/invoiceTitle/editInvoiceTitle")
    Observable<BaseResponse<Object>> editInvoiceTitle(@Body RequestBody requestBody);

    @POST("app/rescue/list")
    Observable<BaseResponse<List<RoadRescueBean>>> getRescueList(@Body RequestBody requestBody);

    /**
     * Form-encoded: each map entry becomes a field of the body, its value formatted by toString,
     * and a null value throws. The reply is a bare UserBean; requestOauthToken has the same
     * annotations and signature.
     */
    @FormUrlEncoded
    @POST("auth/oauth/token")
    Observable<UserBean> getOauthToken(@FieldMap Map<String, Object> params);

    /**
     * The reply is ObuReqissueSysBean. issueObu9139 posts to a sibling path and returns
     * ObuReqissueCarBean.
     */
    @POST("issue/bluetoothIssue/issueObu")
    Observable<BaseResponse<ObuReqissueSysBean>> issueObu(@Body RequestBody requestBody);

    /**
     * tel and code are path segments. sendRefundMsgCode takes the same tel.
     */
    @GET("trans/refundWorkOrder/validateMsg/{tel}/{code}")
    Observable<BaseResponse<Object>> validateRefundMsg(@Path("tel") String tel, @Path("code") String code);

    @POST("pay/etcTollPay/sendJpushId")
    Observable<BaseResponse<BaseBean>> sendJpushId(@Body RequestBody requestBody);

    @POST("issue/bluetoothIssue/uploadIssueObuResult")
    Observable<BaseResponse<BaseBean>> uploadIssueObuResult(@Body RequestBody requestBody);

    @POST("payBackOrder/wxPay")
    Observable<BaseResponse<WXPrepareBean>> payBackWxPay(@Body RequestBody requestBody);

    @POST("app/etcServiceHall/hallList")
    Observable<BaseResponse<List<TSXServerOutletsBean>>> getServiceHallList(@Body RequestBody requestBody);

    /**
     * The multipart counterpart of getDriveLicenseInfoV1: the image goes as a part instead of a
     * file id and plate in the path.
     */
    @Multipart
    @POST("app/etcRegist/getDriveLicenseInfoV2")
    Observable<BaseResponse<EtcCarZbBean>> getDriveLicenseInfoV2(@Part MultipartBody.Part part);

    /**
     * The reply payload is a String, and the path starts with etcissue rather than issue.
     */
    @POST("etcissue/handheld/bluetoothRenewal/uploadDelayResult")
    Observable<BaseResponse<String>> uploadDelayResult(@Body RequestBody requestBody);

    @GET("issue/etcDeviceChange/queryOrderDetail/{recId}")
    Observable<BaseResponse<ChangeEptRecordDetailBean>> queryDeviceChangeOrderDetail(@Path("recId") String recId);

    @Multipart
    @POST("app/etcRegist/idCardInfoNewV3")
    Observable<BaseResponse<EtcUserInfo>> idCardInfoNewV3(@Part List<MultipartBody.Part> parts);

    @GET("app/etcRegist/obuList")
    Observable<BaseResponse<List<BankEquipmentListBean>>> getObuList();

    @POST("pay-roncoo/etcApp/pay")
    Observable<BaseResponse<WXPrepareBean>> etcAppPay(@Body RequestBody requestBody);

    /**
     * Uses the same obuid and random path pair and the same ObuCardInfoBean reply as
     * getObuVehicleInfo1.
     */
    @GET("app/etcRegistV1/obuSysinfoV2/{obuid}/{random}")
    Observable<BaseResponse<ObuCardInfoBean>> obuSysinfoV2(@Path("obuid") String obuId, @Path("random") String random);

    /**
     * tripId is a path value. getExitTransDetails returns the same TSXCardDetailsBean for a recId.
     */
    @GET("app/etcRegist/trip/details/{tripId}")
    Observable<BaseResponse<TSXCardDetailsBean>> getCardTripDetails(@Path("tripId") String tripId);

    @POST("issue/invoiceRecord/recordList")
    Observable<BaseResponse<UserInvoiceRecordBean>> getInvoiceRecordList(@Body RequestBody requestBody);

    /**
     * The two path values go in order, refundOrderId then refundType. Both are Strings, so swapped
     * arguments still compile but request a different URL.
     */
    @GET("trans/toll/queryRefundAbnormalRecovered/{refundOrderId}/{refundType}")
    Observable<BaseResponse<ReturnFeeDetailListBean>> queryRefundAbnormalRecovered(@Path("refundOrderId") String refundOrderId, @Path("refundType") String refundType);

    /**
     * Posts to file/upload, a path distinct from zuul/app/etcRegist/upload and
     * zuul/fileserver/file/upload, though all three parse ImageResponseBean.
     */
    @Multipart
    @POST("file/upload")
    Observable<BaseResponse<ImageResponseBean>> uploadImage(@Part MultipartBody.Part part);

    @GET("issue/etcDeviceChange/listUserVehicle")
    Observable<BaseResponse<List<ChangeCarsBean>>> listDeviceChangeVehicles();

    @POST("invoice/invoice/queryApply")
    Observable<BaseResponse<InvoiceRecordBean>> queryInvoiceApply(@Body RequestBody requestBody);

    /**
     * Takes the plate and the user id number only. confirmObuPlateNoV1 also takes obuId as its
     * first segment.
     */
    @GET("app/etcRegistV3/confirmObuPlateNoV3/{plateNo}/{userIdNum}")
    Observable<BaseResponse<Object>> confirmObuPlateNoV3(@Path("plateNo") String plateNo, @Path("userIdNum") String userIdNum);

    @GET("app/sysDictApp/querySysDictList/{typeId}")
    Observable<BaseResponse<List<NetworkFiltrateBean>>> querySysDictList(@Path("typeId") String typeId);

    @GET("invoice/card/userCardList")
    Observable<BaseResponse<List<InvoiceCardBean>>> getInvoiceUserCardList();

    /**
     * Paged cancel records arrive in one EtcCancelRecordBean. getCancelCardDetail reads one record
     * by a query id.
     */
    @POST("issue/cancelCard/appPage")
    Observable<BaseResponse<EtcCancelRecordBean>> cancelCardPage(@Body RequestBody requestBody);

    @GET("issue/reactivation/listUserVehicle")
    Observable<BaseResponse<List<ReactivateCarsBean>>> listReactivationVehicles();

    @GET("issue/invoiceManage/queryDefaultAddrInvoice")
    Observable<BaseResponse<DefaultAddrInvoiceBean>> queryDefaultAddrInvoice();

    /**
     * The registration body goes to app/user/register. sendRegisterSms targets app/sms/regist with
     * a query map.
     */
    @POST("app/user/register")
    Observable<BaseResponse<BaseBean>> register(@Body RequestBody requestBody);

    @POST("unionpay/unionPay/changeAccountCancel")
    Observable<BaseResponse<Object>> changeAccountCancel(@Body RequestBody requestBody);

    @POST("issue/invoiceRecord/payOrders")
    Observable<BaseResponse<List<InvoiceOrderBean>>> getPayOrders(@Body RequestBody requestBody);

    /**
     * The reactivation upload, submit, confirm and plain calls share issue/reactivation. submitV2
     * replies only with BaseBean.
     */
    @Multipart
    @POST("issue/reactivation/submitV2")
    Observable<BaseResponse<BaseBean>> reactivationSubmitV2(@Part List<MultipartBody.Part> parts);

    /**
     * bankNo is placed in the URL path and URL-encoded, unlike the body-based bank calls.
     */
    @GET("app/etcRegist/confirm/{bankNo}")
    Observable<BaseResponse<Object>> confirmBankNo(@Path("bankNo") String bankNo);

    @POST("app/complainOrder/insertComplainOrder")
    Observable<BaseResponse<BaseBean>> insertComplainOrder(@Body RequestBody requestBody);

    /**
     * Reads app/dict/list, not the admin/dict/list path that getDictList uses.
     */
    @GET("app/dict/list/{id}")
    Observable<BaseResponse<List<DictBean>>> getAppDictList(@Path("id") String id);

    @POST("issue/etcDeviceChange/addPostInfo")
    Observable<BaseResponse<BaseBean>> addDeviceChangePostInfo(@Body RequestBody requestBody);

    @GET("issue/cancelBackOrder/queryCancelBackOrderList")
    Observable<BaseResponse<List<ReturnCancelOrderRecordBean>>> queryCancelBackOrderList();

    /**
     * Parses ReActivateSuccessBean, as reactivationUploadV2 and reactivation do.
     */
    @POST("issue/reactivation/reactivationComfirm")
    Observable<BaseResponse<ReActivateSuccessBean>> reactivationConfirm(@Body RequestBody requestBody);

    @POST("issue/invoiceRecord/add")
    Observable<BaseResponse<BaseBean>> addInvoiceRecord(@Body RequestBody requestBody);

    /**
     * Uses the obuid and random segment pair again and parses the reply into ObuActiveBean.
     */
    @GET("app/etcRegist/obuActiveMac/{obuid}/{random}")
    Observable<BaseResponse<ObuActiveBean>> obuActiveMac(@Path("obuid") String obuId, @Path("random") String random);

    @POST("issue/replaceCard/allSubmit")
    Observable<BaseResponse<BaseBean>> replaceCardAllSubmit(@Body RequestBody requestBody);

    /**
     * The payload is an Integer, unlike the BaseBean of the cancelCard and reactivation
     * submitCheck calls.
     */
    @GET("issue/replaceCard/submitCheck")
    Observable<BaseResponse<Integer>> replaceCardSubmitCheck(@Query("vehicleId") String vehicleId);

    @POST("app/etcRegist/cupLose")
    Observable<BaseResponse<Object>> cupLose(@Body RequestBody requestBody);

    @POST("issue/etcDeviceChange/changeRequest")
    Observable<BaseResponse<BaseBean>> deviceChangeRequest(@Body RequestBody requestBody);

    /**
     * The only upload here that parses into FileResponseBean; it takes a single part.
     */
    @Multipart
    @POST("fdfs_upload/uploadFile")
    Observable<BaseResponse<FileResponseBean>> fdfsUploadFile(@Part MultipartBody.Part part);

    @Multipart
    @POST("issue/specialVehicleMaterial/submitSpecialVehicleMaterialV2")
    Observable<BaseResponse<Object>> submitSpecialVehicleMaterialV2(@Part List<MultipartBody.Part> parts);

    @POST("unionpay/unionPay/changeAccountConfirm")
    Observable<BaseResponse<Object>> changeAccountConfirm(@Body RequestBody requestBody);

    @POST("app/dispute/add")
    Observable<BaseResponse<BaseBean>> addDispute(@Body RequestBody requestBody);

    @GET("app/etcChange/dictList/{typeId}")
    Observable<BaseResponse<List<ExpressfListBean>>> getExpressList(@Path("typeId") String typeId);

    @GET("trans/toll/validateMsg/{vehId}/{code}")
    Observable<BaseResponse<Object>> validateTollMsg(@Path("vehId") String vehId, @Path("code") String code);

    @GET("app/etcRegistV1/obuIssueReqV1/{obuid}")
    Observable<BaseResponse<Object>> obuIssueReqV1(@Path("obuid") String obuId);

    /**
     * The reply type TSXCardListBean is shared with getEtcBindingList and getExitTransList.
     */
    @POST("app/etcRegist/tripList")
    Observable<BaseResponse<List<TSXCardListBean>>> getCardTripList(@Body RequestBody requestBody);

    @POST("invoice/invoice/sendByApply")
    Observable<BaseResponse<Object>> sendInvoiceByApply(@Body RequestBody requestBody);

    /**
     * Posts to invoice/invoiceTitle. addInvoiceTitle posts to app/invoiceTitle/add, so the two
     * reach different services.
     */
    @POST("invoice/invoiceTitle/addInvoiceTitle")
    Observable<BaseResponse<Object>> addInvoiceTitleInfo(@Body RequestBody requestBody);

    /**
     * The reply payload is a plain list of strings.
     */
    @GET("app/etcRegisterTmpManage/getAppTipsByType/{tipType}")
    Observable<BaseResponse<List<String>>> getAppTipsByType(@Path("tipType") String tipType);

    /**
     * Account removal is a GET with the phone number in the path, and its reply parses as
     * RemindPaymentBean.
     */
    @GET("issue/user/logOff/{phone}")
    Observable<BaseResponse<RemindPaymentBean>> logOff(@Path("phone") String phone);

    /**
     * Multipart OCR. image2textByOcr is the GET form that takes fileId, plateNo and type as query
     * values.
     */
    @Multipart
    @POST("app/etcRegist/image2textByOCRV2")
    Observable<BaseResponse<IDcardBean>> image2textByOcrV2(@Part List<MultipartBody.Part> parts);

    @POST("unionpay/unionPay/enterprisesign")
    Observable<BaseResponse<BankCodeBean>> enterpriseSign(@Body RequestBody requestBody);

    @GET("issue/onlineOrder/queryIssueStep/{recId}")
    Observable<BaseResponse<IssueStepBean>> queryIssueStep(@Path("recId") String recId);

    @POST("issue/bluetoothIssue/issueObu9139")
    Observable<BaseResponse<ObuReqissueCarBean>> issueObu9139(@Body RequestBody requestBody);

    @GET("app/etc_binding/list")
    Observable<BaseResponse<List<TSXCardListBean>>> getEtcBindingList();

    /**
     * The reply is the nested PermitListBean.ListBean type inside PermitListBean, the type
     * queryPassCardList returns.
     */
    @GET("admin/urgentPassCard/queryPassCardDetail/{id}")
    Observable<BaseResponse<PermitListBean.ListBean>> queryPassCardDetail(@Path("id") String id);

    @GET("issue/reactivation/submitCheck")
    Observable<BaseResponse<BaseBean>> reactivationSubmitCheck(@Query("vehicleId") String vehicleId);

    @GET("issue/marketingVehicle/checkMarketingVehicle")
    Observable<BaseResponse<Object>> checkMarketingVehicle(@Query("vehicleId") String vehicleId);

    @GET("invoice/ticket/needGenTicket")
    Observable<BaseResponse<Object>> needGenTicket();

    @POST("app/tblObjectionOrder/confirmObjectionOrder")
    Observable<BaseResponse<Object>> confirmObjectionOrder(@Body RequestBody requestBody);

    /**
     * The template name rec_id differs from the Java name recId; only the annotation value has to
     * match the braces.
     */
    @GET("app/etc_binding/detail/{rec_id}")
    Observable<BaseResponse<TSXCardBean>> getEtcBindingDetail(@Path("rec_id") String recId);

    /**
     * Returns a list of strings for the uploaded parts; parts are written in list order.
     */
    @Multipart
    @POST("file/uploadFiles")
    Observable<BaseResponse<ArrayList<String>>> uploadFiles(@Part List<MultipartBody.Part> parts);

    @GET("app/etcChange/onlineOrderDetail/{orderId}")
    Observable<BaseResponse<OrderDetailBean>> getOnlineOrderDetail(@Path("orderId") String orderId);

    @GET("app/invoice/trip/{id}")
    Observable<BaseResponse<List<TripBean>>> getInvoiceTrips(@Path("id") String id);

    /**
     * Takes no arguments. cupBindValid takes tel and code as path segments.
     */
    @GET("app/etcRegist/cupBind")
    Observable<BaseResponse<Object>> cupBind();

    @GET("admin/dict/list/{typeId}")
    Observable<BaseResponse<List<ComplainTypeBean>>> getDictComplainTypes(@Path("typeId") String typeId);

    @GET("trans/toll/queryTelByVeh/{vehId}")
    Observable<BaseResponse<Object>> queryTelByVeh(@Path("vehId") String vehId);

    @GET("issue/reactivation/reactivationDicList")
    Observable<BaseResponse<List<ComplainTypeBean>>> getReactivationDicList();

    @POST("unionpay/unionPay/getBankSignInfo")
    Observable<BaseResponse<ChangeBankCardInfoBean>> getBankSignInfo(@Body RequestBody requestBody);

    @POST("issue/bluetoothIssue/obuActivationApply")
    Observable<BaseResponse<ObuReqissueCarBean>> obuActivationApply(@Body RequestBody requestBody);

    @GET("issue/cancelCard/detail")
    Observable<BaseResponse<EtcCancelRecordDetailBean>> getCancelCardDetail(@Query("id") String id);

    /**
     * A POST with only query values: vehicleId v and tel t give ?vehicleId=v&tel=t with an empty
     * body. checkCancelBackSmsCode takes the same vehicleId with smsCode.
     */
    @POST("issue/cancelBackOrder/sendSmsCode")
    Observable<BaseResponse<Object>> sendCancelBackSmsCode(@Query("vehicleId") String vehicleId, @Query("tel") String tel);

    @GET("invoice/invoiceTitle/deleteInvoiceTitle/{titleId}")
    Observable<BaseResponse<BaseBean>> deleteInvoiceTitle(@Path("titleId") String titleId);

    /**
     * A renewal apply under etcissue/handheld. obuRenewalApply is the OBU counterpart; both reply
     * with RenewBean.
     */
    @POST("etcissue/handheld/bluetoothRenewal/cpuRenewalApply")
    Observable<BaseResponse<RenewBean>> cpuRenewalApply(@Body RequestBody requestBody);

    @POST("app/vehicle/add")
    Observable<BaseResponse<BaseBean>> addVehicle(@Body RequestBody requestBody);

    @Multipart
    @POST("app/etcRegist/getDriveLicenseBackInfoV2")
    Observable<BaseResponse<EtcCarFbBean>> getDriveLicenseBackInfoV2(@Part MultipartBody.Part part);

    @GET("app/dispute/orderIdCanApplyDispute/{id}")
    Observable<BaseResponse<BaseBean>> canApplyDispute(@Path("id") String id);

    @GET("trans/toll/queryVehicleList")
    Observable<BaseResponse<List<PayTrafficCarsBean>>> queryTollVehicleList();

    @POST("app/topLine/list")
    Observable<BaseResponse<List<HeadLinesBean>>> getHeadLines(@Body RequestBody requestBody);

    @POST("etcissue/admin/app/user/appLogin")
    Observable<BaseResponse<UserBean>> appLogin(@Body RequestBody requestBody);

    @GET("issue/etcDeviceChange/oldReceiveInfo")
    Observable<BaseResponse<MailInfoBean>> getOldReceiveInfo();

    @GET("app/park/detail/{id}")
    Observable<BaseResponse<ParkDetailsBean>> getParkDetail(@Path("id") String id);

    @GET("app/etcRegist/userCardList")
    Observable<BaseResponse<List<NewTsxCardBean>>> getUserCardList();

    @GET("issue/applyOrderRecord/queryApplyOrderRecordList/{applyId}")
    Observable<BaseResponse<List<ReturnCancelOrderApplyDetailBean>>> queryApplyOrderRecordList(@Path("applyId") String applyId);

    @GET("issue/invoiceRecord/getMsgByTel/{tel}")
    Observable<BaseResponse<BaseBean>> getInvoiceMsgByTel(@Path("tel") String tel);

    @GET("app/etcRegist/cupBindValid/{tel}/{code}")
    Observable<BaseResponse<Object>> cupBindValid(@Path("tel") String tel, @Path("code") String code);

    @POST("invoice/ticket/authLogin")
    Observable<BaseResponse<Object>> ticketAuthLogin(@Body RequestBody requestBody);

    @POST("app/etcRegistV1/cpuIssueReq15")
    Observable<BaseResponse<Object>> cpuIssueReq15(@Body RequestBody requestBody);

    @GET("app/etcVehicleManage/untyingUserVeh/{vehicleId}")
    Observable<BaseResponse<BaseBean>> untieUserVehicle(@Path("vehicleId") String vehicleId);

    @GET("issue/etcDeviceChange/queryOrderRecordList/{applyId}")
    Observable<BaseResponse<List<ChangeApplyDetailBean>>> queryDeviceChangeOrderRecords(@Path("applyId") String applyId);

    @POST("app/feedback/list")
    Observable<BaseResponse<List<FeedBackBean>>> getFeedBackList(@Body RequestBody requestBody);

    @GET("app/etcRegist/getInfoByBizLicense/{fileId}/{plateNo}")
    Observable<BaseResponse<BusLicenseBean>> getInfoByBizLicense(@Path("fileId") String fileId, @Path("plateNo") String plateNo);

    /**
     * id is a query value, and the reply is a list of RessiueApplyDetailBean.
     */
    @GET("issue/replaceCard/recordDetail")
    Observable<BaseResponse<List<RessiueApplyDetailBean>>> getReplaceCardRecordDetail(@Query("id") String id);

    @GET("issue/cancelCard/recordDetail")
    Observable<BaseResponse<List<EtcCancelApplyDetailBean>>> getCancelCardRecordDetail(@Query("id") String id);

    @GET("admin/dict/list/{typeId}")
    Observable<BaseResponse<List<ComplainTypeBean>>> getDictListByTypeId(@Path("typeId") String typeId);

    @GET("trans/toll/abnormalRecoveredList/{vehicleId}")
    Observable<BaseResponse<TrafficOrderBean>> abnormalRecoveredList(@Path("vehicleId") String vehicleId);

    @POST("issue/cancelCard/getRepCardDetail")
    Observable<BaseResponse<EtcCancelCarDetailBean>> getCancelCardCarDetail(@Body RequestBody requestBody);

    /**
     * Adds under issue/invoiceManage. updateInvoice1 and deleteInvoice1 act on the same prefix.
     */
    @POST("issue/invoiceManage/addInvoice")
    Observable<BaseResponse<BaseBean>> addInvoice(@Body RequestBody requestBody);

    @GET("app/etcExitTrans/details/{recId}")
    Observable<BaseResponse<TSXCardDetailsBean>> getExitTransDetails(@Path("recId") String recId);

    @POST("issue/cancelBackOrder/submitCancelOrder")
    Observable<BaseResponse<BaseBean>> submitCancelOrder(@Body RequestBody requestBody);

    @POST("app/etcVehicleManage/checkBinDingFlag1")
    Observable<BaseResponse<Object>> checkBindingFlag(@Body RequestBody requestBody);

    /**
     * Takes three String path values in a fixed order, vehicleId, tel and idCardNum. All are
     * URL-encoded, and a null in any of them throws.
     */
    @GET("app/etcVehicleManage/updateUserTel/{vehicleId}/{tel}/{idCardNum}")
    Observable<BaseResponse<BaseBean>> updateUserTel(@Path("vehicleId") String vehicleId, @Path("tel") String tel, @Path("idCardNum") String idCardNum);

    /**
     * queryEctInfo1 under app/etcChange returns CarInfoBean. queryDeviceChangeEtcInfo reads
     * queryEctInfo under issue/etcDeviceChange as ChangeEquipmentInfoBean.
     */
    @GET("app/etcChange/queryEctInfo1/{vehicleId}")
    Observable<BaseResponse<CarInfoBean>> queryChangeEtcInfo(@Path("vehicleId") String vehicleId);

    @GET("trans/toll/queryPayVehList")
    Observable<BaseResponse<List<PayVehListBean>>> queryPayVehList();

    @POST("issue/cancelBackOrder/checkSmsCode")
    Observable<BaseResponse<SalesReturnDetailBean>> checkCancelBackSmsCode(@Query("vehicleId") String vehicleId, @Query("smsCode") String smsCode);

    @POST("app/etc_binding/add")
    Observable<BaseResponse<BaseBean>> addEtcBinding(@Body RequestBody requestBody);

    @POST("trans/etcStation/searchTollFee")
    Observable<BaseResponse<TollInquireBean>> searchTollFee(@Body RequestBody requestBody);

    @POST("app/complainOrder/queryComplainOrderList")
    Observable<BaseResponse<List<ComplainListBean>>> queryComplainOrderList(@Body RequestBody requestBody);

    @POST("app/tblObjectionOrder/dissentList")
    Observable<BaseResponse<List<ObjectionOrderListBean>>> getDissentList(@Body RequestBody requestBody);

    /**
     * Both ints go into the path, so page 1 with 10 rows requests .../queryPassCardList/1/10.
     */
    @GET("admin/urgentPassCard/queryPassCardList/{currentPage}/{pageSize}")
    Observable<BaseResponse<PermitListBean>> queryPassCardList(@Path("currentPage") int currentPage, @Path("pageSize") int pageSize);

    /**
     * Takes two segments, id then transType, and both must be non-null.
     */
    @GET("trans/refundWorkOrder/detail/{id}/{transType}")
    Observable<BaseResponse<ReturnFeeDetailBean>> getRefundWorkOrderDetail(@Path("id") String id, @Path("transType") String transType);

    /**
     * Unbinding is issued as a GET with the id in the path.
     */
    @GET("app/etc_binding/un_bind/{id}")
    Observable<BaseResponse<BaseBean>> unbindEtcCard(@Path("id") String id);

    @POST("invoice/card/bindCard")
    Observable<BaseResponse<Object>> bindInvoiceCard(@Body RequestBody requestBody);

    @POST("issue/bluetoothIssue/cpuReqissue15")
    Observable<BaseResponse<CpuReqissueFifteenBean>> cpuReissue15(@Body RequestBody requestBody);

    @POST("invoice/invoice/transInvoiceApply")
    Observable<BaseResponse<Object>> transInvoiceApply(@Body RequestBody requestBody);

    @POST("app/invoice/list")
    Observable<BaseResponse<List<InvoiceHistoryBean>>> getInvoiceHistoryList(@Body RequestBody requestBody);

    @GET("issue/etcDeviceChange/reasonList")
    Observable<BaseResponse<List<ChangeReasonBean>>> getChangeReasonList();

    @POST("app/tollStation/list")
    Observable<BaseResponse<List<TollStationBean>>> getTollStationList(@Body RequestBody requestBody);

    /**
     * getRollAnnouncements returns the same TSXNoiceBean list type from admin/announcement/roll.
     */
    @POST("app/announcement/list")
    Observable<BaseResponse<List<TSXNoiceBean>>> getAnnouncementList(@Body RequestBody requestBody);

    @GET("trans/etcUserVehicleManager/checkVehicleInfo/{id}")
    Observable<BaseResponse<BaseBean>> checkVehicleInfo(@Path("id") String id);

    @GET("app/sms/regist")
    Observable<BaseResponse<BaseBean>> sendRegisterSms(@QueryMap Map<String, Object> params);

    @POST("trans/toll/addHead")
    Observable<BaseResponse<BaseBean>> addTollHead(@Body RequestBody requestBody);

    @GET("issue/cancelCard/etcCardStatusDicList")
    Observable<BaseResponse<List<EtcCancelReasonBean>>> getEtcCardStatusList();

    /**
     * Uses the same URL, HTTP method and parameters as sendBaseSmsCode.
     */
    @GET("app/sms/base_sms")
    Observable<BaseResponse<BaseBean>> sendBaseSms(@QueryMap Map<String, Object> params);

    @POST("invoice/card/cardBindMsgCode")
    Observable<BaseResponse<Object>> cardBindMsgCode(@Body RequestBody requestBody);

    /**
     * Has the same annotations and signature as getOauthToken, so both send the same form request.
     */
    @FormUrlEncoded
    @POST("auth/oauth/token")
    Observable<UserBean> requestOauthToken(@FieldMap Map<String, Object> params);

    @GET("issue/replaceCard/repObuDicList")
    Observable<BaseResponse<List<ComplainTypeBean>>> getReplaceObuDicList();

    @POST("etcissue/handheld/bluetoothRenewal/obuRenewalApply")
    Observable<BaseResponse<RenewBean>> obuRenewalApply(@Body RequestBody requestBody);

    /**
     * A POST with only an id path value and no body argument, so Retrofit sends an empty body.
     */
    @POST("app/invoiceTitle/delete/{id}")
    Observable<BaseResponse<BaseBean>> deleteInvoiceTitleById(@Path("id") String id);

    @POST("app/oneStopServicehallApp/queryPageList")
    Observable<BaseResponse<List<NetworkServiceListBean>>> queryServiceHallPageList(@Body RequestBody requestBody);

    @POST("app/tblObjectionOrder/dissentDetail")
    Observable<BaseResponse<ObjectionOrderDetailBean>> getDissentDetail(@Body RequestBody requestBody);

    /**
     * A POST with only the cardId path value; the body sent is empty.
     */
    @POST("invoice/card/unbindCard/{cardId}")
    Observable<BaseResponse<Object>> unbindInvoiceCard(@Path("cardId") String cardId);

    @POST("pay-roncoo/pap/dismissal")
    Observable<BaseResponse<Object>> papDismissal(@Body RequestBody requestBody);

    @GET("trans/refundWorkOrder/sendMsgCode/{tel}")
    Observable<BaseResponse<Object>> sendRefundMsgCode(@Path("tel") String tel);

    @GET("trans/etcStation/getEtcTransSectionList")
    Observable<BaseResponse<List<SectionBean>>> getEtcTransSectionList();

    @POST("issue/replaceCard/appPage")
    Observable<BaseResponse<ReissueRecordBean>> replaceCardPage(@Body RequestBody requestBody);

    /**
     * Query values follow declaration order: fileId f, plateNo p and type 1 give
     * ?fileId=f&plateNo=p&type=1. A null String is omitted, while type, an int, is always sent.
     */
    @GET("app/etcRegist/image2textByOCR")
    Observable<BaseResponse<IDcardBean>> image2textByOcr(@Query("fileId") String fileId, @Query("plateNo") String plateNo, @Query("type") int type);

    @Multipart
    @POST("file/uploadComplainFiles")
    Observable<BaseResponse<ImageResponseBean>> uploadComplainFiles(@Part List<MultipartBody.Part> parts);

    @POST("trans/tollPayDetailManager/queryOtherSceneDetail")
    Observable<BaseResponse<List<ApplyConsumeBean>>> queryOtherSceneDetail(@Body RequestBody requestBody);

    @GET("app/sms/base_sms")
    Observable<BaseResponse<BaseBean>> sendBaseSmsCode(@QueryMap Map<String, Object> params);

    @GET("issue/etcDeviceChange/queryOrderList")
    Observable<BaseResponse<List<ChangeEquipmentRecordBean>>> queryDeviceChangeOrderList();

    @POST("issue/postalAddress/update")
    Observable<BaseResponse<BaseBean>> updatePostalAddress(@Body RequestBody requestBody);

    @POST("issue/postalAddress/insert")
    Observable<BaseResponse<BaseBean>> insertPostalAddress(@Body RequestBody requestBody);

    @GET("issue/etcDeviceChange/obuReasonList")
    Observable<BaseResponse<List<ChangeReasonBean>>> getObuChangeReasonList();

    @POST("trans/refundWaste/queryTollDataRefundList")
    Observable<BaseResponse<List<ReturnPremiumBean>>> queryTollDataRefundList(@Body RequestBody requestBody);

    /**
     * A POST with only the payRecId path value, so the body is empty.
     */
    @POST("trans/toll/queryPayDetail1/{payRecId}")
    Observable<BaseResponse<RepairRecordDetailBean>> queryPayDetail(@Path("payRecId") String payRecId);

    @GET("issue/replaceCard/listUserVehicle")
    Observable<BaseResponse<List<ReactivateCarsBean>>> listReplaceCardVehicles();

    @GET("app/user/get_registration_id/{id}")
    Observable<BaseResponse<BaseBean>> getRegistrationId(@Path("id") String id);

    @GET("app/etcRegist/userCardDetail/{id}")
    Observable<BaseResponse<TsxCardInfoBean>> getUserCardDetail(@Path("id") String id);

    @GET("app/paPSetting/close")
    Observable<BaseResponse<Object>> closePapSetting();

    /**
     * A POST with only the id path value, sent with an empty body.
     */
    @POST("issue/invoiceRecord/invoiceRecordDetail/{id}")
    Observable<BaseResponse<UserInvoiceDetailBean>> getInvoiceRecordDetail(@Path("id") String id);

    @POST("app/user/update/info")
    Observable<BaseResponse<BaseBean>> updateUserInfo(@Body RequestBody requestBody);

    @GET("app/user/checkMobileOnly/{mobile}")
    Observable<BaseResponse<Object>> checkMobileOnly(@Path("mobile") String mobile);

    @POST("pay/etcPayTollPay/tollPay")
    Observable<BaseResponse<WXPrepareBean>> etcPayTollPay(@Body RequestBody requestBody);

    @POST("trans/etcStation/getStationList")
    Observable<BaseResponse<List<StationCalculateBean>>> getStationList(@Body RequestBody requestBody);

    @Multipart
    @POST("app/etcRegistV3/activeObuNewV3")
    Observable<BaseResponse<Object>> activeObuNewV3(@Part List<MultipartBody.Part> parts);

    @POST("trans/abnormalObjectionOrder/submitAbnormalObjectionOrder")
    Observable<BaseResponse<BaseBean>> submitAbnormalObjectionOrder(@Body RequestBody requestBody);

    @POST("admin/announcement/roll")
    Observable<BaseResponse<List<TSXNoiceBean>>> getRollAnnouncements(@Body RequestBody requestBody);

    @POST("app/etcExitTrans/transList")
    Observable<BaseResponse<List<TSXCardListBean>>> getExitTransList(@Body RequestBody requestBody);

    @GET("app/etcChange/queryOrderRecordList/{applyId}")
    Observable<BaseResponse<List<RecordDetailBean>>> queryChangeOrderRecordList(@Path("applyId") String applyId);

    @GET("trans/abnormalObjectionOrder/queryOrderVehicleIds")
    Observable<BaseResponse<List<ObjectionCarsListBean>>> queryObjectionVehicleIds();

    /**
     * Takes three segments in order, obuId, plateNo and userIdNum, so o, p and u give
     * .../confirmObuPlateNoV1/o/p/u.
     */
    @GET("app/etcRegistV1/confirmObuPlateNoV1/{obuId}/{plateNo}/{userIdNum}")
    Observable<BaseResponse<Object>> confirmObuPlateNoV1(@Path("obuId") String obuId, @Path("plateNo") String plateNo, @Path("userIdNum") String userIdNum);

    @POST("app/etcRegist/activeEtc")
    Observable<BaseResponse<Object>> activeEtc(@Body RequestBody requestBody);

    @POST("app/etcRegist/bankBuyerInfo")
    Observable<BaseResponse<Object>> bankBuyerInfo(@Body RequestBody requestBody);

    @POST("issue/cancelCard/submit")
    Observable<BaseResponse<BaseBean>> cancelCardSubmit(@Body RequestBody requestBody);

    /**
     * Returns ReActivateSuccessBean, the same type as reactivationUploadV2 and
     * reactivationConfirm.
     */
    @POST("issue/reactivation/reactivation")
    Observable<BaseResponse<ReActivateSuccessBean>> reactivation(@Body RequestBody requestBody);
}
