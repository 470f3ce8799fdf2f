/*
 * Short example: fills an OilConfig pointed at the gateway stand-in of stubs/ (start it first, see
 * README), makes one call of each client and prints the replies. The secrets are those of
 * stubs/gateway.properties. Optional argument: the server url (default http://localhost:8089).
 */

import com.weltetor.open.oil.commons.config.OilConfig;
import com.weltetor.open.oil.commons.utils.JsonUtils;
import com.weltetor.open.oil.core.QueryClient;
import com.weltetor.open.oil.core.QueryClientFactory;
import com.weltetor.open.oil.interfaces.domain.UserAuthRequestInfo;
import com.weltetor.open.oil.interfaces.request.QueryApiStoreListRequest;
import com.weltetor.open.oil.interfaces.request.QueryApiStorePriceRequest;
import com.weltetor.open.oil.interfaces.request.QueryStorePromotionListRequest;
import com.weltetor.open.oil.interfaces.request.QueryUserAuthRequest;
import com.weltetor.open.oil.interfaces.request.H5checkstand.H5CheckStandQueryOrderInfoRequest;
import com.weltetor.open.oil.interfaces.request.miniprogram.MiniQueryStoreDetailRequest;

import java.util.Collections;

public class OilExample {

    public static void main(String[] args) {
        OilConfig config = new OilConfig();
        config.setServerUrl(args.length > 0 ? args[0] : "http://localhost:8089");
        config.setAppId("demoAppId");
        config.setAppSecret("demoAppSecret");
        config.setDataSecret("0123456789abcdef");
        config.setDataSecretIV("fedcba9876543210");
        config.setSigSecret("demoSigSecret");
        QueryClient client = QueryClientFactory.create(config);

        UserAuthRequestInfo info = new UserAuthRequestInfo();
        info.setEncryptPhone("13800000000");
        info.setOpenChannel("1");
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
        storeList.setPageIndex(1);
        storeList.setPageSize(2);
        print("apiH5().queryStoreList", client.apiH5().queryStoreList(storeList));

        QueryApiStorePriceRequest price = new QueryApiStorePriceRequest();
        price.setStoreIds(Collections.singletonList("store-7"));
        price.setOutUserId("user-1");
        print("api().queryStorePrice", client.api().queryStorePrice(price));

        QueryStorePromotionListRequest promotion = new QueryStorePromotionListRequest();
        promotion.setStoreId("store-7");
        print("promotion().queryStorePromotionList", client.promotion().queryStorePromotionList(promotion));

        MiniQueryStoreDetailRequest detail = new MiniQueryStoreDetailRequest();
        detail.setStoreId("store-7");
        detail.setOutUserId("user-1");
        detail.setOpenChannel(1);
        print("apiMini().queryStoreDetail", client.apiMini().queryStoreDetail(detail));

        H5CheckStandQueryOrderInfoRequest order = new H5CheckStandQueryOrderInfoRequest();
        order.setXjOrderId("XJ42");
        print("apiH5CheckStand().queryOrderInfo", client.apiH5CheckStand().queryOrderInfo(order));
    }

    private static void print(String call, Object reply) {
        System.out.println(call + " -> " + JsonUtils.toJson(reply));
    }
}
