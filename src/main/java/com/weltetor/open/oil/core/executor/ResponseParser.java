/*
 * Converts a raw HTTP reply into a ResponseDTO. Ordinary replies are decrypted with the config's
 * data secret and IV. User-auth replies are plain JSON whose data object is re-serialized to a
 * string, so the executor can deserialize both kinds the same way. Neither method throws; failures
 * become a system-error code and message.
 */
package com.weltetor.open.oil.core.executor;

import com.weltetor.open.oil.commons.OilResponse;
import com.weltetor.open.oil.commons.config.OilConfig;
import com.weltetor.open.oil.commons.exception.StatusCode;
import com.weltetor.open.oil.commons.utils.JsonUtils;
import com.weltetor.open.oil.commons.utils.StringUtils;
import com.weltetor.open.oil.security.secret.SecurityService;
import com.weltetor.open.oil.transport.http.HttpResponseData;

public class ResponseParser {

    public static ResponseDTO parseResponseBody(HttpResponseData httpResponseData, OilConfig config){
        ResponseDTO responseDTO = new ResponseDTO();
        String data = null;
        try{
            OilResponse oilResponse = JsonUtils.fromJson(httpResponseData.getBody(), OilResponse.class);
            // Code, message, request id and signature are copied only after decryption succeeds. A
            // decrypt failure therefore replaces the server's own code with the system-error one.
            data = SecurityService.genDecodeData(oilResponse.getData(), config.getDataSecret(), config.getDataSecretIV());
            responseDTO.setCode(oilResponse.getCode());
            responseDTO.setMsg(oilResponse.getMsg());
            responseDTO.setRequestId(oilResponse.getRequestId());
            responseDTO.setSig(oilResponse.getSig());
        } catch (Exception e) {
            e.printStackTrace();
            responseDTO.setCode(StatusCode.SYSTEM_ERROR.getCode().toString());
            // The exception message is appended directly after the standard system-error text.
            // Data, request id and signature stay null.
            responseDTO.setMsg(StatusCode.SYSTEM_ERROR.getMsg() + e.getMessage());
        }
        responseDTO.setData(data);
        return responseDTO;
    }

    public static ResponseDTO parseH5ResponseBody(HttpResponseData httpResponseData){
        ResponseDTO responseDTO = new ResponseDTO();
        String body = httpResponseData.getBody();
        try{
            // An empty or null body leaves every field of the result null.
            if(StringUtils.isNotEmpty(body)){
                EnergyH5Response h5Response = JsonUtils.fromJson(body,EnergyH5Response.class);  // data 是一个对象
                responseDTO.setCode(h5Response.getCode());
                responseDTO.setMsg(h5Response.getMsg());
                responseDTO.setData(JsonUtils.toJson(h5Response.getData()));
                responseDTO.setRequestId(h5Response.getRequestId());
            }
        } catch (Exception e) {
            responseDTO.setCode(StatusCode.SYSTEM_ERROR.getCode().toString());
            responseDTO.setMsg(StatusCode.SYSTEM_ERROR.getMsg() + e.getMessage());
        }
        return responseDTO;
    }
}
