/*
 * Short example: fills an OilConfig pointed at the gateway stand-in of stubs/ (start it first, see
 * README), makes one call of each client with the ids of stubs/gateway-data.json, makes an order and
 * reads it back, and prints the replies and the refusal of a made-up store id. The secrets are
 * those of stubs/gateway.properties. Optional argument: the server url (default
 * http://localhost:8089).
 */

import com.weltetor.open.oil.commons.config.OilConfig;
import com.weltetor.open.oil.commons.exception.ApiException;
import com.weltetor.open.oil.commons.utils.JsonUtils;
import com.weltetor.open.oil.core.QueryClient;
import com.weltetor.open.oil.core.QueryClientFactory;
import com.weltetor.open.oil.interfaces.domain.UserAuthRequestInfo;
import com.weltetor.open.oil.interfaces.request.QueryApiStoreListRequest;
import com.weltetor.open.oil.interfaces.request.QueryApiStorePriceRequest;
import com.weltetor.open.oil.interfaces.request.QueryCalPriceRequest;
import com.weltetor.open.oil.interfaces.request.QueryNewOrderRequest;
import com.weltetor.open.oil.interfaces.request.QueryStorePromotionListRequest;
import com.weltetor.open.oil.interfaces.request.QueryUserAuthRequest;
import com.weltetor.open.oil.interfaces.request.H5checkstand.H5CheckStandQueryOrderInfoRequest;
import com.weltetor.open.oil.interfaces.request.miniprogram.MiniQueryStoreDetailRequest;

import java.util.Collections;

/**
 * Runs the calls one after another on a single client, so a failure in any of them ends the run;
 * the order id from queryNewOrder feeds the later check-stand lookup, so that order call must stay
 * before queryOrderInfo.
 */
public class OilExample {

    public static void main(String[] args) {
        OilConfig config = new OilConfig();
        // The first argument, when present, replaces the default server url; any further arguments
        // are ignored.
        config.setServerUrl(args.length > 0 ? args[0] : "http://localhost:8089");
        config.setAppId("demoAppId");
        config.setAppSecret("demoAppSecret");
        config.setDataSecret("0123456789abcdef");
        config.setDataSecretIV("fedcba9876543210");
        config.setSigSecret("demoSigSecret");
        // Every later call goes through this one client, whose accessors group the calls by
        // channel: h5, apiH5, api, promotion, apiMini and apiH5CheckStand.
        QueryClient client = QueryClientFactory.create(config);

        UserAuthRequestInfo info = new UserAuthRequestInfo();
        info.setEncryptPhone("13800000000");
        info.setOpenChannel("1");
        // The auth request carries a header block beside the body info: HTTP method, content type,
        // path and a cas key set to the same value as the app id above.
        QueryUserAuthRequest.UserAuthHeaderInfo header = new QueryUserAuthRequest.UserAuthHeaderInfo();
        header.setMethod("POST");
        header.setContentType("application/json");
        header.setContentMd5("-");
        header.setDate("20261225120000");
        header.setCasKey("demoAppId");
        header.setPath("/am/open/api/user/auth");
        QueryUserAuthRequest auth = new QueryUserAuthRequest();
        auth.setUserAuthRequestInfo(info);
        auth.setUserAuthHeaderInfo(header);
        print("h5().queryUserAuth", client.h5().queryUserAuth(auth));

        QueryApiStoreListRequest storeList = new QueryApiStoreListRequest();
        // Page 1 with a page size of 3 asks for the first three stores only.
        storeList.setPageIndex(1);
        storeList.setPageSize(3);
        print("apiH5().queryStoreList", client.apiH5().queryStoreList(storeList));

        QueryApiStorePriceRequest price = new QueryApiStorePriceRequest();
        // The store ids go in as a one-element immutable list, so only the price of S1001 is asked
        // for.
        price.setStoreIds(Collections.singletonList("S1001"));
        price.setOutUserId("user-1");
        print("api().queryStorePrice", client.api().queryStorePrice(price));

        QueryCalPriceRequest calPrice = new QueryCalPriceRequest();
        calPrice.setStoreId("S1001");
        calPrice.setItemId("92");
        calPrice.setTotalPrice(20000);
        calPrice.setOutUserId("user-1");
        calPrice.setOpenChannel(1);
        print("api().queryCalPrice", client.api().queryCalPrice(calPrice));

        QueryNewOrderRequest newOrder = new QueryNewOrderRequest();
        newOrder.setStoreId("S1001");
        // The same item appears here as the number 92, while calPrice took it as the string "92",
        // because the two requests type itemId differently.
        newOrder.setItemId(92);
        newOrder.setOutUserId("user-1");
        newOrder.setOutOrderId("out-1");
        newOrder.setOriginalAmount(20000);
        // The payment amount is 1000 below the original amount of 20000, so the two values are
        // kept apart rather than set equal.
        newOrder.setPaymentAmount(19000);
        // Only the order id is kept from the reply because the order lookup below needs it; a null
        // reply would throw NullPointerException here before anything is printed.
        String xjOrderId = client.api().queryNewOrder(newOrder).getXjOrderId();
        print("api().queryNewOrder", xjOrderId);

        QueryStorePromotionListRequest promotion = new QueryStorePromotionListRequest();
        promotion.setStoreId("S1001");
        print("promotion().queryStorePromotionList", client.promotion().queryStorePromotionList(promotion));

        MiniQueryStoreDetailRequest detail = new MiniQueryStoreDetailRequest();
        detail.setStoreId("S1002");
        detail.setOutUserId("user-1");
        detail.setOpenChannel(1);
        print("apiMini().queryStoreDetail", client.apiMini().queryStoreDetail(detail));

        H5CheckStandQueryOrderInfoRequest order = new H5CheckStandQueryOrderInfoRequest();
        order.setXjOrderId(xjOrderId);
        print("apiH5CheckStand().queryOrderInfo", client.apiH5CheckStand().queryOrderInfo(order));

        // The detail request is reused, so outUserId and openChannel keep the values set above and
        // only the store id changes.
        detail.setStoreId("S9999");
        // ApiException is unchecked, so this catch is optional; any other exception still ends the
        // run, and if the call succeeds nothing is printed.
        try {
            client.apiMini().queryStoreDetail(detail);
        } catch (ApiException e) {
            // The message is read from the wrapped cause, so this expects the exception to carry
            // one; getCause() is null for ApiException instances built from a code and message.
            print("apiMini().queryStoreDetail(S9999) refused", e.getCause().getMessage());
        }
    }

    private static void print(String call, Object reply) {
        // The reply is printed as JSON, so a String reply such as the order id appears in quotes,
        // and a null reply becomes the text null after concatenation.
        System.out.println(call + " -> " + JsonUtils.toJson(reply));
    }
}
