/*
 * Fetches the device OAID by reflection: it loads a class by name, creates an instance and calls
 * its getOAID(Context). getOAID returns the stored value; getUDID, a() and b() always return null.
 */
package oaid2;

import android.content.Context;

import androidx.annotation.Nullable;

import com.valdanor.pinduoduo.oaid.proxy.Logger;
import com.valdanor.pinduoduo.supplier.a_0;
import com.valdanor.pinduoduo.supplier.b_0;

import java.lang.reflect.Method;

public class OaidSupplier extends a_0 implements b_0 {

    @Override
    public void a(Context context) {
        try {
            // If the class or its getOAID(Context) method is missing, or the call fails, the
            // exception is swallowed and a_6 is not assigned here.
            Class c = Class.forName("com.android.id.impl.IdProviderImpl");
            //使用Class的newInstance方法必须要求该类要有无参构造器
            Object object = c.newInstance();
            //获取一个类的方法，可以使用Class的getMethod方法
            //getMethod方法需要两个参数，第一个是要获取的方法的名字，第二个是该方法的参数类型
            Method method = c.getMethod("getOAID", Context.class);
            //用invoke()调用实例方法
            a_6 = (String) method.invoke(object, context);
            Logger.i("Identifier", "oaid is: %s", a_6);
            a(a_6);
        } catch (Exception e) {
            // ignore
        }

        // b is set to true after the attempt, whether or not it succeeded.
        b = true;
    }

    @Override
    @Nullable
    public String getUDID() {
        return null;
    }

    @Override
    @Nullable
    public String getOAID() {
        return a_6;
    }

    @Override
    @Nullable
    public String a() {
        return null;
    }

    @Override
    @Nullable
    public String b() {
        return null;
    }

}
