/*
 * Wraps failures from the update HTTP work into one checked exception tagged with a category byte
 * and, for bad status codes, the code itself. Instances come only from the static factories,
 * because the constructor is private. io and network look at the caught exception's class to pick
 * the category, and makeToast turns that category into a short localized toast.
 */
package com.pelvofen.updata.manager.exception;

import android.content.Context;
import android.widget.Toast;

import com.pelvofen.tools.R;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.UnknownHostException;

import org.apache.http.HttpException;

/**
 * http 异常处理
 */
public class UpdataHttpException extends Exception {

    private static final long serialVersionUID = 8826257579600226363L;
    //1.网络链接异常
    public final static byte TYPE_NETWORK = 0x01;
    //2.socket异常
    public final static byte TYPE_SOCKET = 0x02;
    //3.HTTP状态码错误
    public final static byte TYPE_HTTP_CODE = 0x03;
    //4.http 传输错误
    public final static byte TYPE_HTTP_ERROR = 0x04;
    //6.IO传输错误
    public final static byte TYPE_IO = 0x06;
    //7.程序异常
    public final static byte TYPE_RUN = 0x07;

    //HTTP 返回的异常类型
    private byte type;
    //HTTP 返回的异常状态码
    private int code;

    /**
     * Private so that type is always one of the six TYPE constants chosen by a factory; code stays
     * 0 except for status-code errors, which have no cause.
     */
    private UpdataHttpException(byte type, int code, Exception excp) {
        super(excp);
        this.type = type;
        this.code = code;
    }

    /**
     * 返回具体的状态码
     *
     * @return
     */
    public int getCode() {
        return code;
    }

    /**
     * 返回当前错误的类型
     *
     * @return
     */
    public int getType() {
        // The byte field widens to int here, which lets makeToast switch on it against the byte
        // constants.
        return type;
    }

    /**
     * Socket and HTTP transport errors show the same message; every type a factory can produce has
     * a case.
     */
    public void makeToast(Context ctx) {
        switch (this.getType()) {
            case UpdataHttpException.TYPE_HTTP_CODE:
                Toast.makeText(ctx, R.string.http_status_code_error, Toast.LENGTH_SHORT).show();
                break;
            case UpdataHttpException.TYPE_HTTP_ERROR:
                Toast.makeText(ctx, R.string.http_exception_error, Toast.LENGTH_SHORT).show();
                break;
            case UpdataHttpException.TYPE_NETWORK:
                Toast.makeText(ctx, R.string.network_not_connected, Toast.LENGTH_SHORT).show();
                break;
            case UpdataHttpException.TYPE_SOCKET:
                Toast.makeText(ctx, R.string.http_exception_error, Toast.LENGTH_SHORT).show();
                break;
            case UpdataHttpException.TYPE_IO:
                Toast.makeText(ctx, R.string.io_exception_error, Toast.LENGTH_SHORT).show();
                break;
            case UpdataHttpException.TYPE_RUN:
                Toast.makeText(ctx, R.string.app_run_code_error, Toast.LENGTH_SHORT).show();
                break;

        }
    }

    /**
     * Status-code failure: the code, e.g. 404, is kept for getCode.
     */
    public static UpdataHttpException http(int code) {
        return new UpdataHttpException(TYPE_HTTP_CODE, code, null);
    }

    public static UpdataHttpException http(Exception excp) {
        return new UpdataHttpException(TYPE_HTTP_ERROR, 0, excp);
    }

    public static UpdataHttpException socket(Exception excp) {
        return new UpdataHttpException(TYPE_SOCKET, 0, excp);
    }

    public static UpdataHttpException io(Exception excp) {
        // UnknownHostException and ConnectException are themselves IOExceptions, so they must be
        // tested before the general IOException branch or they would be reported as plain IO
        // errors.
        if (excp instanceof UnknownHostException || excp instanceof ConnectException) {
            return new UpdataHttpException(TYPE_NETWORK, 0, excp);
        } else if (excp instanceof IOException) {
            return new UpdataHttpException(TYPE_IO, 0, excp);
        } else {
            return run(excp);
        }
    }

    public static UpdataHttpException network(Exception excp) {
        // ConnectException extends SocketException, so this test must come before the
        // SocketException branch for a refused connection to be reported as no network.
        if (excp instanceof UnknownHostException || excp instanceof ConnectException) {
            return new UpdataHttpException(TYPE_NETWORK, 0, excp);
        } else if (excp instanceof HttpException) {
            return http(excp);
        } else if (excp instanceof SocketException) {
            return socket(excp);
        } else {
            // Unrecognised exceptions fall back to the HTTP transport category, the same result as
            // the HttpException branch.
            return http(excp);
        }
    }

    public static UpdataHttpException run(Exception excp) {
        return new UpdataHttpException(TYPE_RUN, 0, excp);
    }
}
