/*
 * Saves a report of any uncaught exception, then hands the crash on. Four extra frames are
 * appended to the throwable's stack trace: the device model, the Android release, the build
 * fingerprint and a fixed label. The trace is printed to text, passed to C.storage under the key
 * error_log and committed. Only then do the thread and throwable go to the handler captured in
 * defaultUEH.
 */
package com.soltetro.juhe.Library.exception;

import android.os.Build;
import android.util.Log;

import com.soltetro.juhe.Config.C;

import java.io.PrintWriter;
import java.io.StringWriter;

public class MythouCrashHandler implements Thread.UncaughtExceptionHandler {
    private static final String LOG_TAG = "MythouCrashHandler";
    /**
     * Read once, when the single instance is built during class loading, so it holds whichever
     * default handler existed then, not one installed later.
     */
    private Thread.UncaughtExceptionHandler defaultUEH = Thread.getDefaultUncaughtExceptionHandler();
    private static final MythouCrashHandler sHandler = new MythouCrashHandler();

    // 获取单例对象
    public static MythouCrashHandler getInstance() {
        return sHandler;
    }

    // 编写未捕获异常的处理逻辑
    @Override
    public void uncaughtException(Thread t, Throwable e) {
        Log.i("MY_APPLICATION","程序遇到错误:"+e.getMessage());
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        StackTraceElement[] stackArray = e.getStackTrace();
        // 在堆栈末尾追加设备信息
        StackTraceElement[] myStackArray = new StackTraceElement[stackArray.length + 4];
        System.arraycopy(stackArray, 0, myStackArray, 0, stackArray.length);
        myStackArray[stackArray.length+0] = new StackTraceElement("Android", "MODEL", Build.MODEL, -1);
        myStackArray[stackArray.length+1] = new StackTraceElement("Android", "VERSION", Build.VERSION.RELEASE, -1);
        myStackArray[stackArray.length+2] = new StackTraceElement("Android", "FINGERPRINT", Build.FINGERPRINT, -1);
        myStackArray[stackArray.length+3] = new StackTraceElement("Android", "AUTHOR", "示例APP", -1);
        // The trace is replaced before printing, so both the text and the throwable passed on
        // below end with the four frames. With line number -1 each frame prints as, for example,
        // "at Android.MODEL(<model>)".
        e.setStackTrace(myStackArray);
        e.printStackTrace(pw);
        String errorlog = sw.toString();
        pw.close();
        C.storage.Set("error_log",errorlog).commit();
        // Runs only after the log has been committed, since the default handler may end the
        // process.
        this.defaultUEH.uncaughtException(t, e);
    }
}
