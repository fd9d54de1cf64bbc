// Stand-in for App Inventor's Scheme runtime module com.google.youngandroid.runtime: the procedures that
// compiled screens call to set and get component properties, call component methods and primitives, and
// look up the current form's bindings. Values are coerced by their block type symbol: text, number,
// boolean, component; any other type passes the value as it is.
package com.google.youngandroid;

import android.app.Activity;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import java.lang.reflect.Method;

public class runtime implements Runnable {
    /** True only in the App Inventor companion (the REPL); an installed app runs with false. */
    public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    public static Object $Stthis$Mnform$St;

    public static final Procedure close$Mnscreen = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            ((Activity) $Stthis$Mnform$St).finish();
            return null;
        }
    };

    /** Runs the module body; its definitions are the static members of this class. */
    @Override
    public void run() {
    }

    public static void initRuntime() {
        setThisForm();
    }

    public static void setThisForm() {
        $Stthis$Mnform$St = Form.getActiveForm();
    }

    public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type)
            throws Throwable {
        Object target = component(component);
        Method setter = Invoke.method(target, property.toString(), 1);
        return Invoke.invoke(target, setter, new Object[] {coerce(value, type, setter.getParameterTypes()[0])});
    }

    public static Object getProperty$1(Object component, Object property) throws Throwable {
        return Invoke.invoke(component(component), property.toString(), new Object[0]);
    }

    public static Object callComponentMethod(Object component, Object method, Object args, Object types)
            throws Throwable {
        Object target = component(component);
        Object[] values = ((LList) args).toArray();
        Object[] typeList = ((LList) types).toArray();
        Method called = Invoke.method(target, method.toString(), values.length);
        for (int i = 0; i < values.length; i++) {
            values[i] = coerce(values[i], typeList[i], called.getParameterTypes()[i]);
        }
        return Invoke.invoke(target, called, values);
    }

    public static Object callYailPrimitive(Object procedure, Object args, Object types, Object name)
            throws Throwable {
        Object[] values = ((LList) args).toArray();
        Object[] typeList = ((LList) types).toArray();
        for (int i = 0; i < values.length; i++) {
            values[i] = coerce(values[i], typeList[i], Object.class);
        }
        return ((Procedure) procedure).applyN(values);
    }

    public static Object lookupInCurrentFormEnvironment(Symbol name) {
        return ((Form) $Stthis$Mnform$St).lookupInFormEnvironment(name, null);
    }

    public static void addToCurrentFormEnvironment(Symbol name, Object value) {
        ((Form) $Stthis$Mnform$St).addToFormEnvironment(name, value);
    }

    /** The companion's way to create a component at once, as an installed app's $define does. */
    public static Object addComponentWithinRepl(Object containerName, Object type, Object componentName,
            Object initThunk) throws Throwable {
        Form form = (Form) $Stthis$Mnform$St;
        Object component = Invoke.make.apply2(type, component(containerName));
        SlotSet.set$Mnfield$Ex.apply3(form, componentName, component);
        form.addToFormEnvironment((Symbol) componentName, component);
        if (initThunk != Boolean.FALSE) {
            ((Procedure) initThunk).apply0();
        }
        form.callInitialize(component);
        return component;
    }

    /** Component data here are strings and numbers, which the blocks take as they are. */
    public static Object sanitizeComponentData(Object data) {
        return data;
    }

    public static Object signalRuntimeError(Object message, Object errorType) {
        throw new YailRuntimeError(String.valueOf(message), String.valueOf(errorType));
    }

    public static String getDisplayRepresentation(Object value) {
        return String.valueOf(value);
    }

    /** A component given by its name is looked up in the current form; the form's own name gives the form. */
    private static Object component(Object component) {
        if (!(component instanceof Symbol)) {
            return component;
        }
        Form form = (Form) $Stthis$Mnform$St;
        return component.toString().equals(form.getClass().getSimpleName()) ? form
                : form.lookupInFormEnvironment((Symbol) component, null);
    }

    private static Object coerce(Object value, Object type, Class<?> parameter) {
        switch (String.valueOf(type)) {
            case "text":
                if (value != null) {
                    return value.toString();
                }
                break;
            case "number":
                Number number = value instanceof Number ? (Number) value : parseNumber(value);
                if (number != null) {
                    return parameter == int.class ? number.intValue()
                            : parameter == double.class ? (Object) number.doubleValue() : number;
                }
                break;
            case "boolean":
                if (value instanceof Boolean) {
                    return value;
                }
                break;
            case "component":
                Object component = component(value);
                if (component instanceof Component) {
                    return component;
                }
                break;
            default:
                return value;
        }
        throw new YailRuntimeError("Expected a " + type + ", got " + getDisplayRepresentation(value), "Bad type");
    }

    private static Number parseNumber(Object value) {
        try {
            return value instanceof CharSequence ? Double.valueOf(value.toString()) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
