/*
 * Declares the app's HTTP API as a single Retrofit interface. Each abstract method pairs an HTTP
 * verb and a relative URL with a typed RxJava Observable, and Retrofit builds the implementation
 * at runtime from the annotations. Callers build a RequestBody, path segments, query values, form
 * fields or multipart parts, call the method and subscribe. No request leaves the device until
 * subscription, and each new subscription sends a fresh request. Almost every response is parsed
 * into a BaseEntity wrapper around the bean type in the signature; four methods (incomeIndex,
 * fileToken, login, queryContract) are parsed straight into their bean. The methods share no
 * state: what links them is the base URL and converter of the Retrofit instance that creates the
 * proxy.
 */
package com.zalriro.yousuxing.retrofit;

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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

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
 * No path below starts with a slash, so Retrofit resolves each one against the base URL and
 * appends it to the base path when that base ends with a slash; adding a leading slash to any path
 * would instead replace the whole base path. The interface holds no fields, so one proxy built
 * from it can serve every caller.
 */
public interface RetrofitService {

    /**
     * The dictionary id is written into the URL, so this call fetches the same list every time.
     * complainType, invoiceType and otherApplyType reach the same admin/dict/list route with a
     * caller-supplied id; app/dict/list in dictList is a different route.
     */
    @GET("admin/dict/list/998881156515352578")
    Observable<BaseEntity<List<DictBean>>> feedBackDictList();

    @POST("app/feedback/add")
    Observable<BaseEntity<BaseBean>> addFeedBack(@Body RequestBody id);


    /**
     * Returns all entries as one list in the BaseEntity payload; feedbackDetails further down
     * fetches the entries tied to a single id.
     */
    @POST("app/feedback/list")
    Observable<BaseEntity<List<FeedBackBean>>> feedbackList(@Body RequestBody id);

    @POST("app/notification/listType")
    Observable<BaseEntity<List<MessageListBean>>> messageTypeList(@Body RequestBody requestBody);

    /**
     * The path ends in a slash, and Retrofit keeps it, so the request goes to "detail_list/"
     * rather than "detail_list"; dropping the slash changes which server route is matched.
     */
    @POST("app/notification/detail_list/")
    Observable<BaseEntity<List<MessageBean>>> messageList(@Body RequestBody requestBody);

    //添加发票
    @POST("invoice/invoiceTitle/addInvoiceTitle")
    Observable<BaseEntity<Object>> addInvoiceTitleEtc(@Body RequestBody requestBody);

    //绑定发票
    @POST("invoice/invoiceTitle/titleBindCard")
    Observable<BaseEntity<Object>> titleBindCard(@Body RequestBody requestBody);

    @GET("trans/etcUserVehicleManager/checkVehicleInfo/{id}")
    Observable<BaseEntity<BaseBean>> checkVehicleInfo(@Path("id") String ids);


    /**
     * The phone number travels as a path segment, not in a body. validateFeeCode, under the same
     * refundWorkOrder prefix, takes the number again followed by the code, in that order, to match
     * its template.
     */
    @GET("trans/refundWorkOrder/sendMsgCode/{tel}")
    Observable<BaseEntity<Object>> getFeeCode(@Path("tel") String tel);


    //验证短信
    @GET("trans/refundWorkOrder/validateMsg/{tel}/{code}")
    Observable<BaseEntity<Object>> validateFeeCode(@Path("tel") String tel, @Path("code") String code);


    /**
     * The filter and paging fields are whatever the caller serialized into the body; the response
     * payload is a list of ReturnFeeWorkBean.
     */
    @POST("trans/refundWorkOrder/list")
    Observable<BaseEntity<List<ReturnFeeWorkBean>>> refundWorkOrder(@Body RequestBody requestBody);


    /**
     * Both segments are required: with a null transType Retrofit throws instead of sending a
     * request with an empty segment, which would produce a different URL.
     */
    @GET("trans/refundWorkOrder/detail/{id}/{transType}")
    Observable<BaseEntity<ReturnFeeDetailBean>> returnFeeDetail(@Path("id") String id, @Path("transType") String transType);

    @POST("trans/refundWaste/queryTollDataRefundList")
    Observable<BaseEntity<List<ReturnPremiumBean>>> returnRecordList(@Body RequestBody requestBody);


    /**
     * Takes the order id and the refund type as two path segments. The result is one
     * ReturnFeeDetailListBean, not a list, even though the name suggests a list.
     */
    @GET("trans/toll/queryRefundAbnormalRecovered/{refundOrderId}/{refundType}")
    Observable<BaseEntity<ReturnFeeDetailListBean>> returnFeeList(@Path("refundOrderId") String refundOrderId, @Path("refundType") String refundType);

    /**
     * appType selects which version record is returned; the result is one AppVersionBean.
     */
    @GET("app/appEidtion/getAppEidtionInfo/{appType}")
    Observable<BaseEntity<AppVersionBean>> updateApp(@Path("appType") String appType);

    @POST("app/user/updatePwd")
    Observable<BaseEntity<BaseBean>> updatePwd(@Body RequestBody requestBody);

    @POST("app/user/reset_mobile")
    Observable<BaseEntity<BaseBean>> updatePhone(@Body RequestBody requestBody);

    /**
     * Returns an ImageResponseBean, the same payload type as the upload calls, unlike updatePwd
     * and updatePhone, which return BaseBean.
     */
    @POST("app/user/updadeIdCard")
    Observable<BaseEntity<ImageResponseBean>> commitIdcard(@Body RequestBody requestBody);

    @GET("app/etc_binding/un_bind/{id}")
    Observable<BaseEntity<BaseBean>> etcUnBinding(@Path("id") String id);

    /**
     * Submits the objection built by the caller. objectionList and objectionDetail under the same
     * abnormalObjectionOrder prefix read back the list and a single order by id.
     */
    @POST("trans/abnormalObjectionOrder/submitAbnormalObjectionOrder")
    Observable<BaseEntity<BaseBean>> addObjectionOrder(@Body RequestBody requestBody);


    /**
     * Takes no arguments: which vehicles come back is decided only by the request's other context,
     * such as headers or the session, if any.
     */
    @GET("trans/abnormalObjectionOrder/queryOrderVehicleIds")
    Observable<BaseEntity<List<ObjectionCarsListBean>>> objectionCarsList();

    @POST("trans/abnormalObjectionOrder/queryPageListApp")
    Observable<BaseEntity<List<ObjectionOrderRecordBean>>> objectionList(@Body RequestBody requestBody);


    @GET("trans/abnormalObjectionOrder/queryObjectionOrderDetail/{objectionOrderId}")
    Observable<BaseEntity<ObjectionDetailBean>> objectionDetail(@Path("objectionOrderId") String id);

    @GET("trans/cardObuBlack/selectObuBlackInfo")
    Observable<BaseEntity<BlackInfo>> selectObuBlackInfo(@Query("obuId") String ids);


    /**
     * Same route shape as selectObuBlackInfo but with the cpuId query name. Both return BlackInfo,
     * so one result handler can serve both lookups.
     */
    @GET("trans/cardObuBlack/selectCardBlackInfo")
    Observable<BaseEntity<BlackInfo>> selectCardBlackInfo(@Query("cpuId") String ids);

    @GET("app/etcRegist/idTypeList")
    Observable<BaseEntity<List<IdTypeBean>>> idTypeList();

    @GET("app/vehicle/app_detail/{id}")
    Observable<BaseEntity<CarBean>> carDetail(@Path("id") String ids);

    @GET("app/etcRegist/cardList")
    Observable<BaseEntity<List<NewTSXCardListBean>>> cardList();

    /**
     * Returns the EquipmentListBean list; bankEquipmentList reads a different etcRegist route and
     * returns BankEquipmentListBean.
     */
    @GET("app/etcRegist/queryListByUid")
    Observable<BaseEntity<List<EquipmentListBean>>> equipmentList();

    /**
     * The payment response is parsed into WXPrepareBean. equipmentPay, repairFeePay, trafficPay
     * and passageMoneyPay return the same type from different routes, so their results can share
     * handling code.
     */
    @POST("pay-roncoo/app/pay")
    Observable<BaseEntity<WXPrepareBean>> appPay(@Body RequestBody requestBody);

    @POST("app/dispute/list")
    Observable<BaseEntity<List<TradeComplaintBean>>> disputeList(@Body RequestBody requestBody);

    @GET("app/dispute/details")
    Observable<BaseEntity<ComplaintDetailsBean>> disputeDetails(@Query("id") String id);

    @POST("app/dispute/add")
    Observable<BaseEntity<BaseBean>> addDsipute(@Body RequestBody requestBody);


    /**
     * Reads app/dict/list, while complainType, invoiceType and otherApplyType read
     * admin/dict/list; the same id can give different results on the two prefixes.
     */
    @GET("app/dict/list/{id}")
    Observable<BaseEntity<List<DictBean>>> dictList(@Path("id") String id);

    /**
     * Returns the same TSXCardDetailsBean type as etcNewTransDetails, which reads the etcRegist
     * trip route by tripId instead of etcExitTrans by recId.
     */
    @GET("app/etcExitTrans/details/{recId}")
    Observable<BaseEntity<TSXCardDetailsBean>> etcTransDetails(@Path("recId") String recId);

    @POST("app/etcExitTrans/transList")
    Observable<BaseEntity<List<TSXCardListBean>>> etcTransList(@Body RequestBody requestBody);

    /**
     * Paired by type with etcTransList: both return TSXCardListBean lists from different routes,
     * and so does etcList.
     */
    @POST("app/etcRegist/tripList")
    Observable<BaseEntity<List<TSXCardListBean>>> etcNewTransList(@Body RequestBody requestBody);

    @GET("app/etcRegist/trip/details/{tripId}")
    Observable<BaseEntity<TSXCardDetailsBean>> etcNewTransDetails(@Path("tripId") String recId);


    /**
     * The response is parsed straight into BaseBean with no BaseEntity wrapper, so the code and
     * message handling used for wrapped responses does not apply here.
     */
    @POST("app/user/incomeIndex")
    Observable<BaseBean> incomeIndex(@Body RequestBody requestBody);

    /**
     * addCar and updateCar post to separate routes but return the same BaseBean payload, so the
     * request body alone decides what is written.
     */
    @POST("app/vehicle/add")
    Observable<BaseEntity<BaseBean>> addCar(@Body RequestBody requestBody);

    @POST("app/vehicle/update")
    Observable<BaseEntity<BaseBean>> updateCar(@Body RequestBody requestBody);

    /**
     * The vehicle id goes in the path. unbindCar below reaches a different etcVehicleManage route
     * with the same kind of argument.
     */
    @GET("app/vehicle/unbind/{id}")
    Observable<BaseEntity<BaseBean>> carUnbind(@Path("id") String ids);

    @POST("app/etc_binding/add")
    Observable<BaseEntity<BaseBean>> addEtcBinding(@Body RequestBody requestBody);

    @GET("app/etc_binding/list")
    Observable<BaseEntity<List<TSXCardListBean>>> etcList();

    @GET("app/etc_binding/detail/{rec_id}")
    Observable<BaseEntity<TSXCardBean>> etcDetail(@Path("rec_id") String id);

    /**
     * Each of the four listUserVehicle routes (device change, cancel, replace, reactivation) lists
     * vehicles for one flow. changeCars returns ChangeCarsBean; the other three share
     * ReactivateCarsBean.
     */
    @GET("issue/etcDeviceChange/listUserVehicle")
    Observable<BaseEntity<List<ChangeCarsBean>>> changeCars();

    @GET("issue/cancelCard/listUserVehicle")
    Observable<BaseEntity<List<ReactivateCarsBean>>> etcCancelCars();

    @GET("issue/replaceCard/listUserVehicle")
    Observable<BaseEntity<List<ReactivateCarsBean>>> reissueCars();

    @GET("issue/reactivation/listUserVehicle")
    Observable<BaseEntity<List<ReactivateCarsBean>>> reactivateCars();

    /**
     * The mobile number and its code travel as two path segments, in that order; both must be
     * non-null.
     */
    @GET("trans/etcUserVehicleManager/queryVehListByMobile/{mobile}/{mobileCode}")
    Observable<BaseEntity<List<CarsListBean>>> getMyCar(@Path("mobile") String mobile, @Path("mobileCode") String mobileCode);

    @GET("app/etcVehicleManage/getDictNameList/{searchType}")
    Observable<BaseEntity<List<CarTypeBean>>> carTypeList(@Path("searchType") String searchType);

    /**
     * The trailing segment is fixed, so the area tree always starts at the same root and the
     * method takes no parameter.
     */
    @GET("app/administrativeAreaApp/queryAdministrativeAreaTree/65")
    Observable<BaseEntity<XinjiangAreaBean>> xjAreaList();

    /**
     * Takes no input and returns the list of VehClassBean entries.
     */
    @GET("app/etcRegist/vehClassList1")
    Observable<BaseEntity<List<VehClassBean>>> vehClassList();

    @POST("app/etcRegist/bankBuyerInfo")
    Observable<BaseEntity<Object>> bankBuyerInfo(@Body RequestBody requestBody);

    /**
     * Returns a BankCodeBean, the same type enterprisesign returns. bankQuery then reads the
     * outcome as a BankQueryBean from a sibling route.
     */
    @POST("unionpay/unionPay/bankContractV1")
    Observable<BaseEntity<BankCodeBean>> commitBankInfo(@Body RequestBody requestBody);

    @POST("unionpay/unionPay/bankQueryContractV1")
    Observable<BaseEntity<BankQueryBean>> bankQuery(@Body RequestBody requestBody);

    /**
     * The result is typed Object, so the converter keeps whatever JSON shape the payload has, for
     * example a map or list, and callers must inspect it themselves.
     */
    @POST("app/etcRegist/selectBankV1")
    Observable<BaseEntity<Object>> selectBank(@Body RequestBody requestBody);

    @POST("app/user/register")
    Observable<BaseEntity<BaseBean>> register(@Body RequestBody requestBody);

    /**
     * buyerInfo and obuOrderInfo both yield EquipmentPaymentBean: one from a posted body, the
     * other from a plate number in the path.
     */
    @POST("app/etcRegist/buyerInfo")
    Observable<BaseEntity<EquipmentPaymentBean>> buyerInfo(@Body RequestBody requestBody);

    /**
     * A plate number with non-ASCII characters is percent-encoded as UTF-8 bytes when placed in
     * the path, and the server sees the decoded text.
     */
    @GET("app/etcRegist/generateOrder/{plateNo}")
    Observable<BaseEntity<EquipmentPaymentBean>> obuOrderInfo(@Path("plateNo") String plateNo);


    @POST("app/etcRegist/toEtcV1")
    Observable<BaseEntity<Object>> equipmentPaySuccess(@Body RequestBody requestBody);

    /**
     * Same WXPrepareBean type as appPay but a separate etcApp route; equipmentPaySuccess, under
     * etcRegist, takes its own body and returns Object.
     */
    @POST("pay-roncoo/etcApp/pay")
    Observable<BaseEntity<WXPrepareBean>> equipmentPay(@Body RequestBody requestBody);

    /**
     * queryPayVehList and queryVehicleList take no arguments and return different bean lists from
     * the same trans/toll prefix.
     */
    @GET("trans/toll/queryPayVehList")
    Observable<BaseEntity<List<PayVehListBean>>> queryPayVehList();

    @GET("trans/toll/queryVehicleList")
    Observable<BaseEntity<List<PayTrafficCarsBean>>> queryVehicleList();

    /**
     * Reads queryEctInfo1 under etcChange. queryEctInfo in the device-change module has a similar
     * name but is a separate route returning ChangeEquipmentInfoBean.
     */
    @GET("app/etcChange/queryEctInfo1/{vehicleId}")
    Observable<BaseEntity<CarInfoBean>> carInfo(@Path("vehicleId") String id);

    @GET("app/sms/cpuBindSms")
    Observable<BaseEntity<BaseBean>> smsTsx(@QueryMap Map<String, Object> requestMap);


    @POST("app/etcRegist/picIdInfoV2")
    Observable<BaseEntity<Object>> updateEtcCar(@Body RequestBody requestBody);


    /**
     * updateEtcOwner (V1) and updateEtcOwnerZX (V2) differ only in route version; both parse the
     * payload as EtcUserInfo.
     */
    @POST("app/etcRegist/idCardInfoV1")
    Observable<BaseEntity<EtcUserInfo>> updateEtcOwner(@Body RequestBody requestBody);

    @POST("app/etcRegist/idCardInfoV2")
    Observable<BaseEntity<EtcUserInfo>> updateEtcOwnerZX(@Body RequestBody requestBody);

    @POST("app/ministry/signChannelList")
    Observable<BaseEntity<MinistryPayBean>> signChannelList(@Body RequestBody requestBody);


    /**
     * The typeId decides which dictionary comes back; the result is mapped onto ComplainTypeBean
     * whatever the dictionary is for.
     */
    @GET("admin/dict/list/{typeId}")
    Observable<BaseEntity<List<ComplainTypeBean>>> complainType(@Path("typeId") String id);


    @POST("app/complainOrder/insertComplainOrder")
    Observable<BaseEntity<BaseBean>> addComplain(@Body RequestBody requestBody);

    @POST("app/complainOrder/queryComplainOrderList")
    Observable<BaseEntity<List<ComplainListBean>>> complainList(@Body RequestBody requestBody);


    /**
     * The roll number is a path segment, so any slash in it is percent-encoded and cannot split
     * the URL.
     */
    @GET("app/complainOrder/queryComplainOrderDetail/{rollNumber}")
    Observable<BaseEntity<ComplainDetailBean>> complainDetail(@Path("rollNumber") String id);

    @GET("app/vehicle/user_status")
    Observable<BaseEntity<UserStatusBean>> userStatus();

    @GET("app/user/detail")
    Observable<BaseEntity<UserInfoBean>> userDetail();

    /**
     * editorInvoice and addInvoiceTitle post to different routes with the same BaseBean result, so
     * only the route separates editing from adding.
     */
    @POST("app/invoiceTitle/editor")
    Observable<BaseEntity<BaseBean>> editorInvoice(@Body RequestBody requestBody);

    @POST("app/invoiceTitle/add")
    Observable<BaseEntity<BaseBean>> addInvoiceTitle(@Body RequestBody requestBody);

    @POST("app/invoice/electronicInvoice")
    Observable<BaseEntity<BaseBean>> electronicInvoice(@Body RequestBody requestBody);

    /**
     * The repeat variants of the electronic and paper invoice calls reuse the result type of the
     * first submission, so callers can handle both the same way.
     */
    @POST("app/invoice/repeatElectronicInvoice")
    Observable<BaseEntity<BaseBean>> repeatElectronicInvoice(@Body RequestBody requestBody);


    @POST("app/user/update/info")
    Observable<BaseEntity<ImageResponseBean>> updateInfo(@Body RequestBody requestBody);

    @POST("app/invoiceTitle/delete/{id}")
    Observable<BaseEntity<BaseBean>> deleteInvoiceTitle(@Path("id") String id);

    @POST("app/invoiceTitle/title")
    Observable<BaseEntity<List<MyInvoiceBean>>> invoiceTitleList(@Body RequestBody requestBody);

    /**
     * Returns a single MyInvoiceBean, the element type of invoiceTitleList.
     */
    @GET("app/invoiceTitle/getDefault")
    Observable<BaseEntity<MyInvoiceBean>> invoiceTitleDefault();

    @POST("app/oneStopServicehallApp/queryPageList")
    Observable<BaseEntity<List<NetworkServiceListBean>>> queryPageList(@Body RequestBody requestBody);

    @GET("app/sysDictApp/querySysDictList/{typeId}")
    Observable<BaseEntity<List<NetworkFiltrateBean>>> querySysDictList(@Path("typeId") String id);

    /**
     * The coordinates go in the posted body, not the query string; the result is one
     * AreaBylngLatBean.
     */
    @POST("app/administrativeAreaApp/queryAreaCodeByLngLat")
    Observable<BaseEntity<AreaBylngLatBean>> queryAreaCodeByLngLat(@Body RequestBody requestBody);

    /**
     * smsAdd and smsEtc map to the identical base_sms route, so the request they send depends only
     * on the map passed; changing the path of one leaves the other as it is.
     */
    @GET("app/sms/base_sms")
    Observable<BaseEntity<BaseBean>> smsAdd(@QueryMap Map<String, Object> requestMap);

    @GET("app/sms/updateMobile")
    Observable<BaseEntity<BaseBean>> smsUpdate(@QueryMap Map<String, Object> requestMap);

    @GET("app/sms/regist")
    Observable<BaseEntity<BaseBean>> smsRegist(@QueryMap Map<String, Object> requestMap);

    /**
     * Each SMS route here (updateMobile, regist, login) takes its parameters only from the query
     * map.
     */
    @GET("app/sms/login")
    Observable<BaseEntity<BaseBean>> smsLogin(@QueryMap Map<String, Object> requestMap);

    @GET("app/sms/base_sms")
    Observable<BaseEntity<BaseBean>> smsEtc(@QueryMap Map<String, Object> requestMap);

    /**
     * The registration id is placed in the URL path of a GET.
     */
    @GET("app/user/get_registration_id/{id}")
    Observable<BaseEntity<BaseBean>> registrationId(@Path("id") String id);

    @GET("app/home/menu/tree")
    Observable<BaseEntity<List<MenuListBean>>> menuTree();

    /**
     * mainMenu and moreMenu take the same searchType segment but hit the List1 and All1 routes,
     * returning MainMenuBean and MoreMenuBean respectively.
     */
    @GET("admin/appPlamtopHall/queryAppPalmTopHallList1/{searchType}")
    Observable<BaseEntity<List<MainMenuBean>>> mainMenu(@Path("searchType") String searchType);

    @GET("admin/appPlamtopHall/queryAppPalmTopHallAll1/{searchType}")
    Observable<BaseEntity<List<MoreMenuBean>>> moreMenu(@Path("searchType") String searchType);

    /**
     * position selects which banner set is returned.
     */
    @GET("admin/banner/banners/{position}")
    Observable<BaseEntity<List<BannerBean>>> homeBanners(@Path("position") String position);

    @POST("app/trip/list")
    Observable<BaseEntity<List<TripBean>>> tripList(@Body RequestBody requestBody);

    @GET("app/trip/details/{id}")
    Observable<BaseEntity<TripDetailsBean>> tripDetail(@Path("id") String ids);

    @GET("trans/etcStation/getEtcTransSectionList")
    Observable<BaseEntity<List<SectionBean>>> sectionList();

    /**
     * Posts the caller's filter and returns StationCalculateBean items; tollInquire below posts to
     * searchTollFee on the same etcStation prefix.
     */
    @POST("trans/etcStation/getStationList")
    Observable<BaseEntity<List<StationCalculateBean>>> stationList(@Body RequestBody requestBody);

    @GET("app/vehicle/list")
    Observable<BaseEntity<List<CarListBean>>> carList();

    /**
     * The push id is sent in the body to a pay-module route and only a BaseBean comes back.
     */
    @POST("pay/etcTollPay/sendJpushId")
    Observable<BaseEntity<BaseBean>> sendJpushId(@Body RequestBody requestBody);

    @POST("trans/etcStation/searchTollFee")
    Observable<BaseEntity<TollInquireBean>> tollInquire(@Body RequestBody requestBody);

    @GET("admin/announcement/details/{id}")
    Observable<BaseEntity<TSXNoiceBean>> noticeDetail(@Path("id") String recId);

    @GET("app/etcChange/dictList/{typeId}")
    Observable<BaseEntity<List<ExpressfListBean>>> expressList(@Path("typeId") String typeId);

    /**
     * Returns BaseBean, so whether a dispute may be raised for the order has to be read from the
     * wrapper or the bean, not from a boolean.
     */
    @GET("app/dispute/orderIdCanApplyDispute/{id}")
    Observable<BaseEntity<BaseBean>> orderIdCanApplyDispute(@Path("id") String id);

    /**
     * commitRecordDetail returns a list of RecordDetailBean for one applyId; recordDetail below
     * returns the single ApplicationRecordDetailBean for the same kind of id.
     */
    @GET("app/etcChange/queryOrderRecordList/{applyId}")
    Observable<BaseEntity<List<RecordDetailBean>>> commitRecordDetail(@Path("applyId") String id);

    @GET("app/etcChange/queryOrderList")
    Observable<BaseEntity<List<ApplicationRecordBean>>> applicationRecordList();

    @GET("app/etcChange/queryOrderDetailV1/{applyId}")
    Observable<BaseEntity<ApplicationRecordDetailBean>> recordDetail(@Path("applyId") String id);

    /**
     * Lists the trips that can be invoiced as InvoiceTripBean. invoiceTrip returns TripBean items
     * for one invoice id.
     */
    @POST("app/invoice/canApplyForInvoiceList")
    Observable<BaseEntity<List<InvoiceTripBean>>> canApplyForInvoiceList(@Body RequestBody requestBody);

    @GET("app/trip/remindPayment")
    Observable<BaseEntity<RemindPaymentBean>> remindPayment();

    @POST("app/invoice/paperInvoice")
    Observable<BaseEntity<BaseBean>> paperInvoice(@Body RequestBody requestBody);

    @POST("app/invoice/repeatPaperInvoice")
    Observable<BaseEntity<BaseBean>> repeatPaperInvoice(@Body RequestBody requestBody);

    @POST("app/invoice/list")
    Observable<BaseEntity<List<InvoiceHistoryBean>>> invoiceList(@Body RequestBody requestBody);

    @GET("app/invoice/trip/{id}")
    Observable<BaseEntity<List<TripBean>>> invoiceTrip(@Path("id") String ids);

    @GET("app/invoice/details/{id}")
    Observable<BaseEntity<InvoiceDetailsBean>> invoiceDetails(@Path("id") String ids);

    /**
     * The vehicle id goes in the path, and the result comes back as a VehCarBean.
     */
    @GET("app/vehicle/app_audit_auto/{id}")
    Observable<BaseEntity<VehCarBean>> auditAutoCar(@Path("id") String id);


    /**
     * Returns a ScanPayBean. queryPayResult takes the recId segment and returns ScanPayResultBean
     * for polling the outcome.
     */
    @POST("pay/etcTollPay/tollQrPay2")
    Observable<BaseEntity<ScanPayBean>> trafficPayScan(@Body RequestBody requestBody);

    @GET("pay/etcTollPay/queryPayResult/{recId}")
    Observable<BaseEntity<ScanPayResultBean>> queryPayResult(@Path("recId") String recId);

    @POST("trans/toll/queryPayList1")
    Observable<BaseEntity<List<TrefficRepairFeeRecordBean>>> trafficRepairRecordList(@Body RequestBody requestBody);

    /**
     * A POST carrying only the payRecId path segment; the body is empty.
     */
    @POST("trans/toll/queryPayDetail1/{payRecId}")
    Observable<BaseEntity<RepairRecordDetailBean>> repairRecordDetail(@Path("payRecId") String id);

    /**
     * Both payBackResult routes here post the caller's body and return different list beans:
     * RepairFeeListBean and RepairFeeRecordBean.
     */
    @POST("payBackResult/listTest")
    Observable<BaseEntity<List<RepairFeeListBean>>> repairFeeList(@Body RequestBody requestBody);

    @POST("payBackResult/payBackListTest")
    Observable<BaseEntity<List<RepairFeeRecordBean>>> repairRecordList(@Body RequestBody requestBody);

    @POST("payBackOrder/wxPay")
    Observable<BaseEntity<WXPrepareBean>> repairFeePay(@Body RequestBody requestBody);

    @POST("app/ministry/accountSignChannel")
    Observable<BaseEntity<AccountSignBean>> accountSignChannel(@Body RequestBody requestBody);

    @POST("pay/etcTollPay/tollPay")
    Observable<BaseEntity<WXPrepareBean>> trafficPay(@Body RequestBody requestBody);

    /**
     * trafficOrderList takes the vehicle id in the path, while trafficPayDetail posts a body to
     * the abnormalRecoveredList2 route; both return TrafficOrderBean.
     */
    @GET("trans/toll/abnormalRecoveredList/{vehicleId}")
    Observable<BaseEntity<TrafficOrderBean>> trafficOrderList(@Path("vehicleId") String vehicleId);

    @POST("trans/toll/abnormalRecoveredDetail")
    Observable<BaseEntity<TrafficOrderDetailBean>> trafficOrderDetail(@Body RequestBody requestBody);

    @POST("trans/toll/abnormalRecoveredList2")
    Observable<BaseEntity<TrafficOrderBean>> trafficPayDetail(@Body RequestBody requestBody);

    @POST("app/feedback/details/{id}")
    Observable<BaseEntity<List<FeedBackBean>>> feedbackDetails(@Path("id") String id, @Body RequestBody requestBody);

    @POST("trans/tollPayDetailManager/queryTollDetail")
    Observable<BaseEntity<List<TripConsumeBean>>> tripConsume(@Body RequestBody requestBody);

    @POST("trans/tollPayDetailManager/queryOtherSceneDetail")
    Observable<BaseEntity<List<ApplyConsumeBean>>> applyConsume(@Body RequestBody requestBody);

    /**
     * Unlike tripConsume and applyConsume, which return lists, the monthly query returns one
     * BillQueryBean.
     */
    @POST("trans/tollPayDetailManager/queryMonthTollDetail")
    Observable<BaseEntity<BillQueryBean>> billQuery(@Body RequestBody requestBody);

    @POST("trans/refundWorkOrder/submitAlipayInfo")
    Observable<BaseEntity<BaseBean>> alipayReturnFee(@Body RequestBody requestBody);


    /**
     * tripRecordList and tripRecordListOpen post to list4 and virtualList and return different
     * bean types (TripRecordBean and TripRecordOpenBean), so their results cannot be swapped.
     */
    @POST("trans/etctrip/list4")
    Observable<BaseEntity<List<TripRecordBean>>> tripRecordList(@Body RequestBody requestBody);

    @POST("trans/etctrip/virtualList")
    Observable<BaseEntity<List<TripRecordOpenBean>>> tripRecordListOpen(@Body RequestBody requestBody);


    @GET("trans/etctrip/detail3/{id}")
    Observable<BaseEntity<TripRecordDetailBean>> tripRecordDetail(@Path("id") String id);

    @POST("app/ministry/getAccountChannelRel")
    Observable<BaseEntity<AccountChannelRelBean>> getAccountChannelRel(@Body RequestBody requestBody);

    /**
     * getEvidenceChain is a POST returning Object. evidenceChain under trans/toll returns a typed
     * EvidenceChainBean and takes its inputs from the path.
     */
    @POST("app/payBackResult/getEvidenceChain")
    Observable<BaseEntity<Object>> getEvidenceChain(@Body RequestBody requestBody);

    @GET("app/etcChange/onlineOrderDetail/{orderId}")
    Observable<BaseEntity<OrderDetailBean>> orderDetail(@Path("orderId") String orderId);

    @POST("app/etcAppPay/pay")
    Observable<BaseEntity<Object>> orderPay(@Body RequestBody requestBody);

    /**
     * Lists device-change orders. changeEptRecordDetail and changeApplyDetail then take the recId
     * or applyId from a list entry.
     */
    @GET("issue/etcDeviceChange/queryOrderList")
    Observable<BaseEntity<List<ChangeEquipmentRecordBean>>> changeEptRecordList();

    @GET("issue/etcDeviceChange/queryOrderDetail/{recId}")
    Observable<BaseEntity<ChangeEptRecordDetailBean>> changeEptRecordDetail(@Path("recId") String recId);

    /**
     * obuReasonList, cpuReasonList and allReasonList all return ChangeReasonBean lists from
     * separate routes.
     */
    @GET("issue/etcDeviceChange/obuReasonList")
    Observable<BaseEntity<List<ChangeReasonBean>>> obuReasonList();

    @GET("issue/etcDeviceChange/cpuReasonList")
    Observable<BaseEntity<List<ChangeReasonBean>>> cpuReasonList();

    @GET("issue/etcDeviceChange/queryOrderRecordList/{applyId}")
    Observable<BaseEntity<List<ChangeApplyDetailBean>>> changeApplyDetail(@Path("applyId") String applyId);

    @GET("issue/etcDeviceChange/queryEctInfo/{vehicleId}")
    Observable<BaseEntity<ChangeEquipmentInfoBean>> queryEctInfo(@Path("vehicleId") String vehicleId);

    /**
     * Takes no arguments and returns a single MailInfoBean.
     */
    @GET("issue/etcDeviceChange/oldReceiveInfo")
    Observable<BaseEntity<MailInfoBean>> mailInfo();

    /**
     * Posts the postal details built by the caller; only a BaseBean comes back.
     */
    @POST("issue/etcDeviceChange/addPostInfo")
    Observable<BaseEntity<BaseBean>> changeMiniStryRequest(@Body RequestBody requestBody);

    @POST("app/serviceArea/list")
    Observable<BaseEntity<List<ServiceAreaBean>>> serviceAreaList(@Body RequestBody requestBody);

    @POST("app/tollStation/list")
    Observable<BaseEntity<List<TollStationBean>>> tollStationList(@Body RequestBody requestBody);

    @POST("app/live_road/type_list")
    Observable<BaseEntity<List<RoadListBean>>> roadList(@Body RequestBody requestBody);

    @POST("app/live_road/add")
    Observable<BaseEntity<BaseBean>> addRoadReport(@Body RequestBody requestBody);

    @POST("app/live_road/map_list")
    Observable<BaseEntity<RoadCondintionBean>> mapList(@Body RequestBody requestBody);

    @POST("app/rescue/list")
    Observable<BaseEntity<List<RoadRescueBean>>> roadRescueList(@Body RequestBody requestBody);

    /**
     * parkList and parkList_name share ParkBean as their element type but post to list and
     * current_list; parkingList returns ParkRecordBean.
     */
    @POST("app/park/list")
    Observable<BaseEntity<List<ParkBean>>> parkList(@Body RequestBody requestBody);

    @POST("app/parking/list")
    Observable<BaseEntity<List<ParkRecordBean>>> parkingList(@Body RequestBody requestBody);

    @POST("app/park/current_list")
    Observable<BaseEntity<List<ParkBean>>> parkList_name(@Body RequestBody requestBody);

    @GET("app/park/detail/{id}")
    Observable<BaseEntity<ParkDetailsBean>> parkDetails(@Path("id") String id);

    @POST("app/topLine/list")
    Observable<BaseEntity<List<HeadLinesBean>>> headLines(@Body RequestBody requestBody);

    /**
     * orderSure and changeEquipment both return Object, so callers must read the untyped payload
     * themselves.
     */
    @POST("app/etcChange/confirmOrder")
    Observable<BaseEntity<Object>> orderSure(@Body RequestBody requestBody);

    @POST("app/etcChange/changeRequest")
    Observable<BaseEntity<Object>> changeEquipment(@Body RequestBody requestBody);

    @POST("pay-roncoo/pap/dismissal")
    Observable<BaseEntity<Object>> dismissalPay(@Body RequestBody requestBody);

    /**
     * The bank card number goes into the URL path of a GET.
     */
    @GET("app/etcRegist/confirm/{bankNo}")
    Observable<BaseEntity<Object>> checkBankCard(@Path("bankNo") String id);

    /**
     * Returns ChangeBankCardInfoBean. The changeAccountReq, changeAccountConfirm and
     * changeAccountCancel routes below take their own bodies and return Object.
     */
    @POST("unionpay/unionPay/getBankSignInfo")
    Observable<BaseEntity<ChangeBankCardInfoBean>> changeBankCardInfo(@Body RequestBody requestBody);

    @GET("app/etcBankNoChange/queryEtcCardList")
    Observable<BaseEntity<List<ChangeBankCardBean>>> changeBankCardList();

    @POST("app/etcBankNoChange/eagleChangeBankNo")
    Observable<BaseEntity<Object>> eagleChangeBankNo(@Body RequestBody requestBody);

    @POST("unionpay/unionPay/changeAccountConfirm")
    Observable<BaseEntity<Object>> bankInfoConfirm(@Body RequestBody requestBody);

    @POST("unionpay/unionPay/changeAccountCancel")
    Observable<BaseEntity<Object>> bankInfoCancel(@Body RequestBody requestBody);

    @POST("unionpay/unionPay/changeAccountReq")
    Observable<BaseEntity<Object>> getBankCardSms(@Body RequestBody requestBody);

    @POST("app/announcement/list")
    Observable<BaseEntity<List<TSXNoiceBean>>> tsxNoiceList(@Body RequestBody requestBody);

    @POST("admin/announcement/roll")
    Observable<BaseEntity<List<TSXNoiceBean>>> tsxNoiceRoll(@Body RequestBody requestBody);

    @POST("app/etcRegist/cupLose")
    Observable<BaseEntity<Object>> tsxCardLoss(@Body RequestBody requestBody);

    /**
     * tsxCardDetail returns TsxCardInfoBean for one id, and tsxCardList returns NewTsxCardBean
     * items; the two bean types differ.
     */
    @GET("app/etcRegist/userCardDetail/{id}")
    Observable<BaseEntity<TsxCardInfoBean>> tsxCardDetail(@Path("id") String id);

    @GET("app/etcRegist/userCardList")
    Observable<BaseEntity<List<NewTsxCardBean>>> tsxCardList();

    /**
     * Returns a TsxCardNumBean. tsxCardBind takes no arguments, and verifyPhoneNum takes tel and
     * code in the path.
     */
    @POST("app/etcRegist/addCpuInfo")
    Observable<BaseEntity<TsxCardNumBean>> addTsxCardInfo(@Body RequestBody requestBody);

    @GET("app/etcRegist/cupBind")
    Observable<BaseEntity<Object>> tsxCardBind();

    @GET("app/etcRegist/cupBindValid/{tel}/{code}")
    Observable<BaseEntity<Object>> verifyPhoneNum(@Path("tel") String tel, @Path("code") String code);

    @GET("app/user/addr_delete1/{id}")
    Observable<BaseEntity<BaseBean>> addrDelete(@Path("id") String id);

    @GET("app/user/checkMobileOnly/{mobile}")
    Observable<BaseEntity<Object>> checkMobileOnly(@Path("mobile") String mobile);

    @POST("app/etcServiceHall/hallList")
    Observable<BaseEntity<List<TSXServerOutletsBean>>> tsxHallList(@Body RequestBody requestBody);

    /**
     * An int path value is converted with toString, so isUnit 1 becomes ".../bankListV2/1"; a
     * primitive cannot be null, so this argument never hits the null-path exception.
     */
    @GET("app/etcRegist/bankListV2/{isUnit}")
    Observable<BaseEntity<List<BankInfoBean>>> banksList(@Path("isUnit") int isUnit);

    /**
     * checkBindingFlag posts to checkBinDingFlag1 and bindCar to binDingUserVeh, both with the
     * mixed-case route names written exactly as the server expects.
     */
    @POST("app/etcVehicleManage/checkBinDingFlag1")
    Observable<BaseEntity<Object>> checkBindingFlag(@Body RequestBody requestBody);

    @POST("app/etcVehicleManage/binDingUserVeh")
    Observable<BaseEntity<Object>> bindCar(@Body RequestBody requestBody);

    @GET("app/etcVehicleManage/untyingUserVeh/{vehicleId}")
    Observable<BaseEntity<BaseBean>> unbindCar(@Path("vehicleId") String vehicleId);

    @GET("app/user/getMsgByIdCard/{fileId}")
    Observable<BaseEntity<VehIdcardBean>> getIdcard(@Path("fileId") String id);

    /**
     * Each of these four etcRegist lookups takes fileId then plateNo as two path segments, and
     * each returns its own bean type (EtcCarFbBean, EtcCarZbBean, IDcardBean, BusLicenseBean).
     */
    @GET("app/etcRegist/getDriveLicenseBackInfoV1/{fileId}/{plateNo}")
    Observable<BaseEntity<EtcCarFbBean>> auditAutoBackEtcCar(@Path("fileId") String id, @Path("plateNo") String plateNo);

    @GET("app/etcRegist/getDriveLicenseInfoV1/{fileId}/{plateNo}")
    Observable<BaseEntity<EtcCarZbBean>> auditAutoEtcCar(@Path("fileId") String id, @Path("plateNo") String plateNo);

    @GET("app/etcRegist/getInfoIdCard/{fileId}/{plateNo}")
    Observable<BaseEntity<IDcardBean>> auditAutoEtcOwner(@Path("fileId") String id, @Path("plateNo") String plateNo);

    @GET("app/etcRegist/getInfoByBizLicense/{fileId}/{plateNo}")
    Observable<BaseEntity<BusLicenseBean>> getInfoByBizLicense(@Path("fileId") String id, @Path("plateNo") String plateNo);

    /**
     * 上传文件
     */
    @Multipart
    @POST("zuul/fileserver/file/upload")
    Observable<BaseEntity<ImageResponseBean>> upLoadFileRequest(@Part MultipartBody.Part file);

    /**
     * 上传文件
     */
    @Multipart
    @POST("zuul/app/etcRegist/upload")
    Observable<BaseEntity<ImageResponseBean>> upLoadEtcFileRequest(@Part MultipartBody.Part file);

    /**
     * 上传文件
     */
    @Multipart
    @POST("fdfs_upload/uploadFile")
    Observable<BaseEntity<FileResponseBean>> upLoadFileVideo(@Part MultipartBody.Part file);

    /**
     * 上传文件
     */
    @Multipart
    @POST("file/upload")
    Observable<BaseEntity<ImageResponseBean>> upLoadFile(@Part MultipartBody.Part file);

    @Multipart
    @POST("file/uploadComplainFiles")
    Observable<BaseEntity<ImageResponseBean>> upLoadFilesRequest(@Part List<MultipartBody.Part> file);

    /**
     * Same list-of-parts upload as above, but the payload comes back as an ArrayList of strings.
     */
    @Multipart
    @POST("file/uploadFiles")
    Observable<BaseEntity<ArrayList<String>>> upLoadMoreFilesRequest(@Part List<MultipartBody.Part> file);

    /**
     * BaseEntity<String> tells the converter to read the payload as a string value, not as an
     * object.
     */
    @GET("pay-roncoo/pap/contract/param/APP")
    Observable<BaseEntity<String>> paramAPP();

    /**
     * paPSettingOpen and paPSettingClose take no arguments and differ only in the last path
     * segment.
     */
    @GET("app/paPSetting/open")
    Observable<BaseEntity<Object>> paPSettingOpen();

    @GET("app/paPSetting/close")
    Observable<BaseEntity<Object>> paPSettingClose();

    @POST("unionpay/unionPay/enterprisesign")
    Observable<BaseEntity<BankCodeBean>> enterprisesign(@Body RequestBody requestBody);

    /**
     * Three path segments, filled in the order vehicleId, tel, idCardNum; passing them in another
     * order would still build a URL, just a wrong one.
     */
    @GET("app/etcVehicleManage/updateUserTel/{vehicleId}/{tel}/{idCardNum}")
    Observable<BaseEntity<BaseBean>> changePhone(@Path("vehicleId") String vehicleId, @Path("tel") String tel, @Path("idCardNum") String idCardNum);

    @GET("app/etcRegist/getBankCardInfo/{fileId}")
    Observable<BaseEntity<BankCardInfoBean>> getBankCardInfo(@Path("fileId") String id);

    /**
     * queryTelByVeh, getMsgByVeh and validateMsg share the trans/toll prefix and key every call on
     * the vehicle id segment.
     */
    @GET("trans/toll/queryTelByVeh/{vehId}")
    Observable<BaseEntity<Object>> queryTelByVeh(@Path("vehId") String vehicleId);

    @GET("trans/toll/getMsgByVeh/{vehId}/{tel}")
    Observable<BaseEntity<Object>> getMsgByVeh(@Path("vehId") String vehicleId, @Path("tel") String tel);

    @GET("trans/toll/validateMsg/{vehId}/{code}")
    Observable<BaseEntity<Object>> validateMsg(@Path("vehId") String vehicleId, @Path("code") String code);

    /**
     * The int type is written with toString, so type 2 with id "x" resolves to
     * "trans/toll/evidenceChain/2/x".
     */
    @GET("trans/toll/evidenceChain/{type}/{id}")
    Observable<BaseEntity<EvidenceChainBean>> evidenceChain(@Path("type") int type, @Path("id") String id);

    @POST("trans/toll/addHead")
    Observable<BaseEntity<BaseBean>> addInvoice(@Body RequestBody requestBody);

    /**
     * getMsgByTel and validateInvoiceMsg share the invoiceRecord prefix; the validation call takes
     * tel then code.
     */
    @GET("issue/invoiceRecord/getMsgByTel/{tel}")
    Observable<BaseEntity<BaseBean>> getMsgByTel(@Path("tel") String tel);

    @GET("issue/invoiceRecord/validateMsg/{tel}/{code}")
    Observable<BaseEntity<BaseBean>> validateInvoiceMsg(@Path("tel") String tel, @Path("code") String code);

    @POST("issue/invoiceRecord/add")
    Observable<BaseEntity<BaseBean>> addUserInvoice(@Body RequestBody requestBody);

    /**
     * Returns one UserInvoiceRecordBean, not a list, even though it lists records.
     */
    @POST("issue/invoiceRecord/recordList")
    Observable<BaseEntity<UserInvoiceRecordBean>> invoiceRecord(@Body RequestBody requestBody);

    @GET("issue/invoiceManage/queryInvoiceList")
    Observable<BaseEntity<List<UserTitleListBean>>> userTitleList();

    @GET("issue/invoiceManage/invoiceDetail/{id}")
    Observable<BaseEntity<UserTitleListBean>> titleDetail(@Path("id") String id);

    @GET("issue/invoiceManage/deleteInvoice/{id}")
    Observable<BaseEntity<BaseBean>> deleteUserTitle(@Path("id") String id);

    @POST("issue/invoiceManage/updateInvoice")
    Observable<BaseEntity<BaseBean>> updateInvoice(@Body RequestBody requestBody);

    @POST("issue/invoiceManage/addInvoice")
    Observable<BaseEntity<BaseBean>> addUserTitle(@Body RequestBody requestBody);

    @GET("issue/invoiceManage/queryDefaultAddrInvoice")
    Observable<BaseEntity<DefaultAddrInvoiceBean>> queryDefaultAddrInvoice();

    /**
     * Both invoiceRecord detail calls are POSTs with only an id in the path. They hit detail and
     * invoiceRecordDetail and return InvoiceRecordDetailBean and UserInvoiceDetailBean.
     */
    @POST("issue/invoiceRecord/detail/{id}")
    Observable<BaseEntity<InvoiceRecordDetailBean>> invoiceRecordDetail(@Path("id") String id);

    @POST("issue/invoiceRecord/invoiceRecordDetail/{id}")
    Observable<BaseEntity<UserInvoiceDetailBean>> invoiceDetail(@Path("id") String id);

    @POST("issue/invoiceRecord/payOrders")
    Observable<BaseEntity<List<InvoiceOrderBean>>> invoiceOrderList(@Body RequestBody requestBody);

    @GET("issue/invoiceRecord/payOrderDetail/{recId}")
    Observable<BaseEntity<InvoiceOrderDetail>> invoiceOrderDetail(@Path("recId") String recId);


    /**
     * orderList takes no arguments; issueStep takes the recId of one order in the path and returns
     * its IssueStepBean.
     */
    @GET("issue/onlineOrder/queryOnlineList")
    Observable<BaseEntity<List<OrderListBean>>> orderList();

    @GET("issue/onlineOrder/queryIssueStep/{recId}")
    Observable<BaseEntity<IssueStepBean>> issueStep(@Path("recId") String recId);

    /**
     * issueSys and issueCar post to issueObu and issueObu9139 and return ObuReqissueSysBean and
     * ObuReqissueCarBean. rewriteObu and rewriteCard post results back and get only a BaseBean.
     */
    @POST("issue/bluetoothIssue/issueObu")
    Observable<BaseEntity<ObuReqissueSysBean>> issueSys(@Body RequestBody requestBody);

    @POST("issue/bluetoothIssue/issueObu9139")
    Observable<BaseEntity<ObuReqissueCarBean>> issueCar(@Body RequestBody requestBody);

    @POST("issue/bluetoothIssue/uploadIssueObuResult")
    Observable<BaseEntity<BaseBean>> rewriteObu(@Body RequestBody requestBody);

    @POST("issue/bluetoothIssue/cpuUploadResult")
    Observable<BaseEntity<BaseBean>> rewriteCard(@Body RequestBody requestBody);

    /**
     * cpuReqissue15 and cpuReqissue16 post to routes that differ only in their suffix and return
     * distinct bean types.
     */
    @POST("issue/bluetoothIssue/cpuReqissue15")
    Observable<BaseEntity<CpuReqissueFifteenBean>> cpuReqissue15(@Body RequestBody requestBody);

    @POST("issue/bluetoothIssue/cpuReqissue16")
    Observable<BaseEntity<CpuReqissueSixteenBean>> cpuReqissue16(@Body RequestBody requestBody);

    @POST("issue/bluetoothIssue/obuActivationApply")
    Observable<BaseEntity<ObuReqissueCarBean>> obuActivationApply(@Body RequestBody requestBody);

    @POST("issue/bluetoothIssue/uploadObuActivationResult")
    Observable<BaseEntity<ActivateResultBean>> obuActivationApplyResult(@Body RequestBody requestBody);

    /**
     * Both renewal apply routes return RenewBean; uploadRenewResult reads its payload as a plain
     * string.
     */
    @POST("etcissue/handheld/bluetoothRenewal/cpuRenewalApply")
    Observable<BaseEntity<RenewBean>> cpuRenewalApply(@Body RequestBody requestBody);

    @POST("etcissue/handheld/bluetoothRenewal/obuRenewalApply")
    Observable<BaseEntity<RenewBean>> obuRenewalApply(@Body RequestBody requestBody);

    @POST("etcissue/handheld/bluetoothRenewal/uploadDelayResult")
    Observable<BaseEntity<String>> uploadRenewResult(@Body RequestBody requestBody);

    @GET("issue/postalAddress/list")
    Observable<BaseEntity<List<AddressBean>>> addressList();

    /**
     * updateAddress and addAddress post to update and insert and share the BaseBean result.
     */
    @POST("issue/postalAddress/update")
    Observable<BaseEntity<BaseBean>> updateAddress(@Body RequestBody requestBody);

    @POST("issue/postalAddress/insert")
    Observable<BaseEntity<BaseBean>> addAddress(@Body RequestBody requestBody);

    /**
     * The three replaceCard submit routes (obu, cpu, all) take the same kind of body and return
     * BaseBean.
     */
    @POST("issue/replaceCard/obuSubmit")
    Observable<BaseEntity<BaseBean>> obuSubmit(@Body RequestBody requestBody);

    @POST("issue/replaceCard/cpuSubmit")
    Observable<BaseEntity<BaseBean>> cpuSubmit(@Body RequestBody requestBody);

    @POST("issue/replaceCard/allSubmit")
    Observable<BaseEntity<BaseBean>> allSubmit(@Body RequestBody requestBody);

    @POST("issue/replaceCard/getRepCardDetail")
    Observable<BaseEntity<EtcCancelCarDetailBean>> reissueCarDetail(@Body RequestBody requestBody);

    @POST("issue/replaceCard/appPage")
    Observable<BaseEntity<ReissueRecordBean>> reissueRecord(@Body RequestBody requestBody);

    /**
     * The id is a query parameter; if it is null, Retrofit leaves it out rather than failing.
     */
    @GET("issue/replaceCard/detail")
    Observable<BaseEntity<ReissueRecordDetailBean>> reissueRecordDetail(@Query("id") String id);

    @GET("issue/replaceCard/recordDetail")
    Observable<BaseEntity<List<RessiueApplyDetailBean>>> reissueApplyDetail(@Query("id") String id);

    @GET("issue/replaceCard/repObuDicList")
    Observable<BaseEntity<List<ComplainTypeBean>>> repObuDicList();

    @GET("issue/replaceCard/repCpuDicList")
    Observable<BaseEntity<List<ComplainTypeBean>>> repCpuDicList();

    @GET("issue/replaceCard/repAllDicList")
    Observable<BaseEntity<List<ComplainTypeBean>>> repAllDicList();

    /**
     * The payload is a boxed Integer, so it may arrive as null and should be checked before
     * unboxing.
     */
    @GET("issue/replaceCard/submitCheck")
    Observable<BaseEntity<Integer>> reissueCheck(@Query("vehicleId") String vehicleId);

    /**
     * cancelApply and cancelCarDetail sit under cancelCard; cancelCarDetail returns the same
     * EtcCancelCarDetailBean as reissueCarDetail.
     */
    @POST("issue/cancelCard/submit")
    Observable<BaseEntity<BaseBean>> cancelApply(@Body RequestBody requestBody);

    @POST("issue/cancelCard/getRepCardDetail")
    Observable<BaseEntity<EtcCancelCarDetailBean>> cancelCarDetail(@Body RequestBody requestBody);

    @GET("issue/cancelCard/cancelReasonTypeDicList")
    Observable<BaseEntity<List<EtcCancelReasonBean>>> cancelReasonList();

    @GET("issue/cancelCard/etcCardStatusDicList")
    Observable<BaseEntity<List<EtcCancelReasonBean>>> etcStatusList();

    /**
     * etcCancelCheck returns BaseBean, unlike reissueCheck, which returns an Integer.
     */
    @GET("issue/cancelCard/submitCheck")
    Observable<BaseEntity<BaseBean>> etcCancelCheck(@Query("vehicleId") String vehicleId);

    @POST("issue/cancelCard/appPage")
    Observable<BaseEntity<EtcCancelRecordBean>> etcCancelRecord(@Body RequestBody requestBody);

    @GET("issue/cancelCard/detail")
    Observable<BaseEntity<EtcCancelRecordDetailBean>> etcCancelRecordDetail(@Query("id") String id);

    @GET("issue/cancelCard/recordDetail")
    Observable<BaseEntity<List<EtcCancelApplyDetailBean>>> etcCancelApplyDetail(@Query("id") String id);

    @POST("issue/reactivation/submit")
    Observable<BaseEntity<BaseBean>> reactivateApply(@Body RequestBody requestBody);

    /**
     * The vehicle id is a query parameter and is left out when null.
     */
    @GET("issue/reactivation/submitCheck")
    Observable<BaseEntity<BaseBean>> reactivateCheck(@Query("vehicleId") String vehicleId);

    @POST("issue/reactivation/appPage")
    Observable<BaseEntity<ReactivateProgressBean>> reactivateProgress(@Body RequestBody requestBody);

    /**
     * reactivationUpload, reactivationComfirm and reActivate post to three routes and share the
     * ReActivateSuccessBean result.
     */
    @POST("issue/reactivation/reactivationUpload")
    Observable<BaseEntity<ReActivateSuccessBean>> reactivationUpload(@Body RequestBody requestBody);

    @POST("issue/reactivation/reactivationComfirm")
    Observable<BaseEntity<ReActivateSuccessBean>> reactivationComfirm(@Body RequestBody requestBody);

    @POST("issue/reactivation/reactivation")
    Observable<BaseEntity<ReActivateSuccessBean>> reActivate(@Body RequestBody requestBody);

    /**
     * The result uses ComplainTypeBean, like the replaceCard dictionary lists above.
     */
    @GET("issue/reactivation/reactivationDicList")
    Observable<BaseEntity<List<ComplainTypeBean>>> reactivationDicList();

    @GET("issue/etcDeviceChange/reasonList")
    Observable<BaseEntity<List<ChangeReasonBean>>> allReasonList();

    @POST("issue/etcDeviceChange/changeRequest")
    Observable<BaseEntity<BaseBean>> changeRequest(@Body RequestBody requestBody);

    @GET("app/etcRegist/obuList")
    Observable<BaseEntity<List<BankEquipmentListBean>>> bankEquipmentList();

    /**
     * token 获取
     */
    @FormUrlEncoded
    @POST("auth/oauth/token")
    Observable<UserBean> fileToken(@FieldMap Map<String, Object> parameter);

    /**
     * queryTitleCardList and queryCardList return different bean types (CorrelatedCardListBean and
     * CorrelationCardListBean) from sibling routes.
     */
    @POST("invoice/invoiceTitle/queryTitleCardList")
    Observable<BaseEntity<List<CorrelatedCardListBean>>> queryTitleCardList(@Body RequestBody requestBody);

    @POST("invoice/invoiceTitle/queryCardList")
    Observable<BaseEntity<List<CorrelationCardListBean>>> queryCardList(@Body RequestBody requestBody);

    @POST("issue/invoiceRecord/invoicePayOrder")
    Observable<BaseEntity<List<InvoiceOrderBean>>> relevanceOrderList(@Body RequestBody requestBody);

    /**
     * cardBindMsgCode, cardBindValidate and bindCard share the invoice/card prefix; only
     * cardBindValidate returns a typed InvoicePhoneBean.
     */
    @POST("invoice/card/cardBindMsgCode")
    Observable<BaseEntity<Object>> invoiceBindCardSms(@Body RequestBody requestBody);

    @POST("invoice/card/cardBindValidate")
    Observable<BaseEntity<InvoicePhoneBean>> getInvoicePhone(@Body RequestBody requestBody);

    @POST("invoice/card/bindCard")
    Observable<BaseEntity<Object>> invoiceBindCard(@Body RequestBody requestBody);

    @POST("invoice/invoice/transInvoiceApply")
    Observable<BaseEntity<Object>> makeInvoice(@Body RequestBody requestBody);

    @POST("invoice/invoice/sendByApply")
    Observable<BaseEntity<Object>> sendEmail(@Body RequestBody requestBody);

    @GET("invoice/card/getVehCardList")
    Observable<BaseEntity<List<InvoiceCarBean>>> invoiceCarList();

    @GET("invoice/card/userCardList")
    Observable<BaseEntity<List<InvoiceCardBean>>> invoiceCardList();

    @POST("invoice/invoice/queryApply")
    Observable<BaseEntity<InvoiceRecordBean>> invoiceRecordList(@Body RequestBody requestBody);

    @POST("invoice/ticket/authLogin")
    Observable<BaseEntity<Object>> invoiceLogin(@Body RequestBody requestBody);

    /**
     * The mobile number goes in the path; the other auth route, authLogin, takes a posted body.
     */
    @GET("invoice/ticket/ticketMsgCode/{mobile}")
    Observable<BaseEntity<Object>> smsInvoiceLogin(@Path("mobile") String mobile);

    @GET("invoice/ticket/needGenTicket")
    Observable<BaseEntity<Object>> isLoginAgain();

    @GET("invoice/invoiceTitle/queryTitleList")
    Observable<BaseEntity<List<InvoiceTitleListBean>>> invoiceTitleList();

    @GET("invoice/invoiceTitle/deleteInvoiceTitle/{titleId}")
    Observable<BaseEntity<BaseBean>> deleteTitle(@Path("titleId") String id);


    /**
     * A POST carrying only the cardId path segment; Retrofit sends an empty body.
     */
    @POST("invoice/card/unbindCard/{cardId}")
    Observable<BaseEntity<Object>> cardRelieve(@Path("cardId") String id);

    @POST("invoice/invoice/invoiceList")
    Observable<BaseEntity<InvoiceH5Bean>> getInvoiceH5(@Body RequestBody requestBody);

    @POST("invoice/invoiceTitle/editInvoiceTitle")
    Observable<BaseEntity<Object>> complieInvoiceTitle(@Body RequestBody requestBody);

    @POST("invoice/invoice/transList")
    Observable<BaseEntity<OrderInvoiceBean>> invoiceTripList(@Body RequestBody requestBody);

    /**
     * Same admin/dict/list route and return type as complainType and otherApplyType; only the
     * typeId passed in decides the content.
     */
    @GET("admin/dict/list/{typeId}")
    Observable<BaseEntity<List<ComplainTypeBean>>> invoiceType(@Path("typeId") String id);

    @GET("admin/dict/list/{typeId}")
    Observable<BaseEntity<List<ComplainTypeBean>>> otherApplyType(@Path("typeId") String id);

    /**
     * Declares ArrayList rather than List, so the converter builds that concrete list class.
     */
    @GET("nsop-app/etcRegist/useCharacterList")
    Observable<BaseEntity<ArrayList<CarNature>>> carNature();

    @POST("pay-roncoo/partnerpay/query/contract")
    Observable<BaseEntity<PayContractBean>> payContract(@Body RequestBody requestBody);

    /**
     * Both ints are written into the path with toString, for example page 1 with size 20 gives
     * ".../queryPassCardList/1/20".
     */
    @GET("admin/urgentPassCard/queryPassCardList/{currentPage}/{pageSize}")
    Observable<BaseEntity<PermitListBean>> permitList(@Path("currentPage") int currentPage, @Path("pageSize") int pageSize);

    /**
     * The detail is the nested ListBean type of PermitListBean, the same element type the paged
     * list carries.
     */
    @GET("admin/urgentPassCard/queryPassCardDetail/{id}")
    Observable<BaseEntity<PermitListBean.ListBean>> permitDetail(@Path("id") String id);

    @POST("admin/urgentPassCard/savePassCard")
    Observable<BaseEntity<BaseBean>> addPermit(@Body RequestBody requestBody);

    @FormUrlEncoded
    @POST("auth/oauth/token")
    Observable<UserBean> login(@FieldMap Map<String, Object> parameter);

    /**
     * loginNew and loginCodeNew post bodies to appLogin and appCodeLogin and return UserBean
     * inside BaseEntity.
     */
    @POST("etcissue/admin/app/user/appLogin")
    Observable<BaseEntity<UserBean>> loginNew(@Body RequestBody requestBody);

    @POST("etcissue/admin/app/user/appCodeLogin")
    Observable<BaseEntity<UserBean>> loginCodeNew(@Body RequestBody requestBody);

    @GET("app/etcVehicleManage/findUserVehList1/{searchType}")
    Observable<BaseEntity<List<CarsListBean>>> etcCarsList(@Path("searchType") String searchType);


    /**
     * The route spelling queyQuestionList must match the server exactly.
     */
    @POST("reqAnswer/queyQuestionList")
    Observable<BaseEntity<QueryProblemBean>> queryProblem(@Body RequestBody requestBody);

    /**
     * Parsed straight into QueryContractBean with no BaseEntity wrapper; payContract posts to a
     * different contract route and is wrapped.
     */
    @GET("pay-roncoo/pap/query/contract")
    Observable<QueryContractBean> queryContract();

    /**
     * currentPage and pageSize are ints written into the path in that order.
     */
    @GET("handheld/bluetoothRenewal/queryBluetoothRenewalVehList/{currentPage}/{pageSize}")
    Observable<BaseEntity<List<CardSignBean>>> requestCardData(@Path("currentPage") int currentPages, @Path("pageSize") int pageSize);

    /**
     * The three activation posts (activeEtc, activeObuV1, activeObuV3) return untyped Object
     * payloads.
     */
    @POST("app/etcRegist/activeEtc")
    Observable<BaseEntity<Object>> activeObu(@Body RequestBody requestBody);

    @POST("app/etcRegistV1/activeObuV1")
    Observable<BaseEntity<Object>> activeObuPhoto(@Body RequestBody requestBody);

    @POST("app/etcRegistV3/activeObuV3")
    Observable<BaseEntity<Object>> yuActiveObuPhoto(@Body RequestBody requestBody);

    @GET("app/etcRegistV1/obuIssueReqV1/{obuid}")
    Observable<BaseEntity<Object>> confirmActive(@Path("obuid") String obuId);

    /**
     * The V1 route takes obuId, plateNo and userIdNum; the V3 route below drops obuId and takes
     * only plateNo and userIdNum.
     */
    @GET("app/etcRegistV1/confirmObuPlateNoV1/{obuId}/{plateNo}/{userIdNum}")
    Observable<BaseEntity<Object>> confirmObuPlateNo(@Path("obuId") String obuId, @Path("plateNo") String plateNo, @Path("userIdNum") String userIdNum);

    @GET("app/etcRegistV3/confirmObuPlateNoV3/{plateNo}/{userIdNum}")
    Observable<BaseEntity<Object>> confirmObuPlateNoV3(@Path("plateNo") String plateNo, @Path("userIdNum") String userIdNum);

    @POST("app/etcRegistV1/cpuIssueReq15")
    Observable<BaseEntity<Object>> cpuIssueReq15(@Body RequestBody requestBody);

    @POST("app/etcRegistV1/cpuIssueReq16")
    Observable<BaseEntity<Object>> cpuIssueReq16(@Body RequestBody requestBody);

    @POST("app/etcRegistV1/getCpuObuStatusV2")
    Observable<BaseEntity<CpuObuStatusBean>> getCpuObuStatus(@Body RequestBody requestBody);

    /**
     * obuActive, obuIssueResult, obuSysinfoV1 and obuVehicleV1 each take obuId then random as two
     * path segments. The sysinfo and vehicle calls both return ObuCardInfoBean, and obuActive
     * returns ObuActiveBean.
     */
    @GET("app/etcRegist/obuActiveMac/{obuid}/{random}")
    Observable<BaseEntity<ObuActiveBean>> obuActive(@Path("obuid") String obuId, @Path("random") String random);

    @GET("app/etcRegistV1/obuIssueResult9126V1/{obuid}/{random}")
    Observable<BaseEntity<Object>> obuIssueResult(@Path("obuid") String obuId, @Path("random") String random);

    /**
     * The payload is a boxed Integer and may be null.
     */
    @POST("app/etcRegist/vehExist")
    Observable<BaseEntity<Integer>> obuNext(@Body RequestBody requestBody);

    @GET("app/etcRegistV1/obuSendGenV2/{obuId}")
    Observable<BaseEntity<Object>> obuSendGen(@Path("obuId") String obuId);

    @GET("app/etcRegistV1/obuSysinfoV2/{obuid}/{random}")
    Observable<BaseEntity<ObuCardInfoBean>> obuSysinfoV1(@Path("obuid") String obuId, @Path("random") String random);

    @GET("app/etcRegistV1/obuVehicleV1/{obuid}/{random}")
    Observable<BaseEntity<ObuCardInfoBean>> obuVehicleV1(@Path("obuid") String obuId, @Path("random") String random);

    @GET("app/etcRegistV1/updateCpuStatusV2/{cpuId}")
    Observable<BaseEntity<Object>> updateCpuStatus(@Path("cpuId") String cpuId);

    @GET("app/etcRegist/updateEtc/{obuId}")
    Observable<BaseEntity<Object>> updateEtc(@Path("obuId") String obuId);

    /**
     * The payload is read as a plain string.
     */
    @GET("app/etcRegist/getUnionSignResult/{plateNo}")
    Observable<BaseEntity<String>> getUnionSignResult(@Path("plateNo") String plateNo);

    @POST("app/etcRegist/queryEtcByPlateNoV1")
    Observable<BaseEntity<EtcInfoBean>> queryEtcByPlateNo(@Body RequestBody requestBody);

    /**
     * Returns the tips as a list of strings selected by tipType.
     */
    @GET("app/etcRegisterTmpManage/getAppTipsByType/{tipType}")
    Observable<BaseEntity<List<String>>> tipList(@Path("tipType") String tipType);

    @POST("issue/specialVehicleMaterial/submitSpecialVehicleMaterial")
    Observable<BaseEntity<Object>> submitSpecialVehicleMaterial(@Body RequestBody requestBody);

    @GET("issue/marketingVehicle/checkMarketingVehicle")
    Observable<BaseEntity<Object>> marketingQuery(@Query("vehicleId") String vehicleId);

    /**
     * objectionOrderDetail and objectionOrderList read tblObjectionOrder routes, which are
     * separate from the abnormalObjectionOrder routes above.
     */
    @POST("app/tblObjectionOrder/dissentDetail")
    Observable<BaseEntity<ObjectionOrderDetailBean>> objectionOrderDetail(@Body RequestBody requestBody);

    @POST("app/tblObjectionOrder/dissentList")
    Observable<BaseEntity<List<ObjectionOrderListBean>>> objectionOrderList(@Body RequestBody requestBody);

    @POST("app/tblObjectionOrder/saveObjectionOrder")
    Observable<BaseEntity<Object>> saveObjectionOrder(@Body RequestBody requestBody);

    @POST("app/tblObjectionOrder/confirmObjectionOrder")
    Observable<BaseEntity<Object>> confirmObjectionOrder(@Body RequestBody requestBody);

    /**
     * passageMoneyId returns a PassageMoneyIdBean, passageMoneyList returns the PassageMoneyBean
     * page, and passageMoneyPay returns WXPrepareBean.
     */
    @POST("app/etcPayTollManage/stateMentBatch")
    Observable<BaseEntity<PassageMoneyIdBean>> passageMoneyId(@Body RequestBody requestBody);

    @POST("app/etcPayTollManage/queryPayTollPage")
    Observable<BaseEntity<List<PassageMoneyBean>>> passageMoneyList(@Body RequestBody requestBody);

    @POST("pay/etcPayTollPay/tollPay")
    Observable<BaseEntity<WXPrepareBean>> passageMoneyPay(@Body RequestBody requestBody);

    @GET("issue/cancelBackOrder/queryCancelBackOrderList")
    Observable<BaseEntity<List<ReturnCancelOrderRecordBean>>> queryCancelBackOrderList();

    @POST("issue/cancelBackOrder/queryVehicleUserTel")
    Observable<BaseEntity<Object>> queryVehicleUserTel(@Query("vehicleId") String vehicleId);

    /**
     * vehicleId and tel become two query parameters. checkSmsCode below sends vehicleId and
     * smsCode the same way and returns SalesReturnDetailBean.
     */
    @POST("issue/cancelBackOrder/sendSmsCode")
    Observable<BaseEntity<Object>> sendSmsCode(@Query("vehicleId") String vehicleId, @Query("tel") String tel);

    @POST("issue/cancelBackOrder/checkSmsCode")
    Observable<BaseEntity<SalesReturnDetailBean>> checkSmsCode(@Query("vehicleId") String vehicleId, @Query("smsCode") String smsCode);

    /**
     * submitCancelOrder and submitReturnOrder post bodies to two routes and both return BaseBean.
     */
    @POST("issue/cancelBackOrder/submitCancelOrder")
    Observable<BaseEntity<BaseBean>> submitCancelOrder(@Body RequestBody requestBody);

    @POST("issue/cancelBackOrder/submitReturnOrder")
    Observable<BaseEntity<BaseBean>> submitReturnOrder(@Body RequestBody requestBody);

    /**
     * The applyId goes in the path, and the result is a list of ReturnCancelOrderApplyDetailBean.
     */
    @GET("issue/applyOrderRecord/queryApplyOrderRecordList/{applyId}")
    Observable<BaseEntity<List<ReturnCancelOrderApplyDetailBean>>> returnRecordDetail(@Path("applyId") String applyId);
}
