/*
 * Routes calls made through the form's ModuleMethod objects to the matching methods of the
 * Update_app form. Each ModuleMethod carries a selector number set in Update_app's constructor.
 * For every arity (none, one, two, four, or an array of arguments) a match method checks the
 * argument types and stores the arguments in the CallContext. The paired apply method then casts
 * them and calls the form. Any selector not listed here goes to the ModuleBody base handling, and
 * the form field must be set before any instance-method selector arrives.
 */
package com.lanvilio.android.gabrieldelgado1973.MCR;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class UpdateAppFrame extends ModuleBody {
    /**
     * The form every instance selector calls into; Update_app's constructor sets it right after
     * creating this frame and before building any ModuleMethod on it.
     */
    Update_app form;

    @Override
    public Object apply4(final ModuleMethod moduleMethod, final Object arg1, final Object arg2, final Object arg3, final Object arg4) throws Throwable {
        // Only selectors 8 (add-to-components) and 13 (dispatchEvent) take exactly four arguments;
        // all other selectors fall through to the base class.
        switch (moduleMethod.selector) {
            case 8: {
                // The four values go through untyped, and addToComponents stores them as one
                // queued entry; Values.empty stands for a procedure with no result.
                this.form.addToComponents(arg1, arg2, arg3, arg4);
                return Values.empty;
            }
            case 13: {
                Component component;
                try {
                    // Each failed cast becomes a WrongType naming dispatchEvent and the argument's
                    // position, counted from 1, so the caller sees which argument had the wrong
                    // type.
                    component = (Component)arg1;
                }
                catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 1, arg1);
                }
                String componentName;
                try {
                    componentName = (String)arg2;
                }
                catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 2, arg2);
                }
                String eventName;
                try {
                    eventName = (String)arg3;
                }
                catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 3, arg3);
                }
                Object[] args;
                try {
                    // The event arguments must already be a Java Object[]; a Scheme list here
                    // fails the cast and is reported as argument 4.
                    args = (Object[])arg4;
                }
                catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 4, arg4);
                }
                // The Java boolean is turned into Boolean.TRUE or Boolean.FALSE so that the Scheme
                // caller gets an object.
                return this.form.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
            }
            default: {
                return super.apply4(moduleMethod, arg1, arg2, arg3, arg4);
            }
        }
    }

    @Override
    public int match4(final ModuleMethod moduleMethod, final Object value1, final Object value2, final Object value3, final Object value4, final CallContext callContext) {
        // A match method returns 0 when the call fits; it then records the arguments, the
        // procedure and the argument count (pc) in the CallContext, which the apply step uses.
        switch (moduleMethod.selector) {
            case 8: {
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.value3 = value3;
                callContext.value4 = value4;
                callContext.proc = moduleMethod;
                // pc holds the number of arguments stored, here 4.
                callContext.pc = 4;
                return 0;
            }
            case 13: {
                // Arguments are checked in order, and each is stored only once it passes, so the
                // first bad one returns at once and leaves the later slots unset.
                if (!(value1 instanceof Update_app)) {
                    // The failure code differs by one for each position: -786431 for the first
                    // argument, -786430 for the second, up to -786428 for the fourth.
                    return -786431;
                }
                callContext.value1 = value1;
                if (!(value2 instanceof Component)) {
                    return -786430;
                }
                callContext.value2 = value2;
                if (!(value3 instanceof String)) {
                    return -786429;
                }
                callContext.value3 = value3;
                if (!(value4 instanceof String)) {
                    return -786428;
                }
                callContext.value4 = value4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            }
            default: {
                return super.match4(moduleMethod, value1, value2, value3, value4, callContext);
            }
        }
    }

    @Override
    public Object apply2(final ModuleMethod moduleMethod, final Object arg1, final Object arg2) throws Throwable {
        // Selectors 2, 3 and 6 need a Symbol as their first argument; selectors 7, 9 and 14 pass
        // both values through unchecked.
        switch (moduleMethod.selector) {
            case 2: {
                Symbol symbol;
                try {
                    symbol = (Symbol)arg1;
                }
                catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-form-environment", 1, arg1);
                }
                this.form.addToFormEnvironment(symbol, arg2);
                return Values.empty;
            }
            case 3: {
                Symbol symbol;
                try {
                    symbol = (Symbol)arg1;
                }
                catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
                }
                // In the two-argument form, arg2 is the default returned when the symbol has no
                // binding in the form environment.
                return this.form.lookupInFormEnvironment(symbol, arg2);
            }
            case 6: {
                Symbol symbol;
                try {
                    symbol = (Symbol)arg1;
                }
                catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
                }
                this.form.addToGlobalVarEnvironment(symbol, arg2);
                return Values.empty;
            }
            case 7: {
                this.form.addToEvents(arg1, arg2);
                return Values.empty;
            }
            case 9: {
                this.form.addToGlobalVars(arg1, arg2);
                return Values.empty;
            }
            case 14: {
                // Returns the bound handler, or Boolean.FALSE when no handler is bound under the
                // full event name.
                return this.form.lookupHandler(arg1, arg2);
            }
            default: {
                return super.apply2(moduleMethod, arg1, arg2);
            }
        }
    }

    @Override
    public int match2(final ModuleMethod moduleMethod, final Object value1, final Object value2, final CallContext callContext) {
        switch (moduleMethod.selector) {
            case 2: {
                // This Symbol check matches the cast in apply2, so a call with a non-symbol first
                // argument is refused here and never reaches the cast.
                if (!(value1 instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.proc = moduleMethod;
                // pc 2 marks the two stored values, value1 and value2.
                callContext.pc = 2;
                return 0;
            }
            case 3: {
                if (!(value1 instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            }
            case 6: {
                if (!(value1 instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            }
            case 7: {
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            }
            case 9: {
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            }
            case 14: {
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            }
            default: {
                return super.match2(moduleMethod, value1, value2, callContext);
            }
        }
    }

    @Override
    public Object apply1(final ModuleMethod moduleMethod, final Object arg1) throws Throwable {
        // Selector 3 appears in both apply1 and apply2 because the lookup procedure takes one or
        // two arguments; with one argument the default is Boolean.FALSE.
        switch (moduleMethod.selector) {
            case 1: {
                this.form.androidLogForm(arg1);
                return Values.empty;
            }
            case 3: {
                Symbol symbol;
                try {
                    symbol = (Symbol)arg1;
                }
                catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
                }
                return this.form.lookupInFormEnvironment(symbol);
            }
            case 5: {
                Symbol symbol;
                try {
                    symbol = (Symbol)arg1;
                }
                catch (ClassCastException e) {
                    throw new WrongType(e, "is-bound-in-form-environment", 1, arg1);
                }
                // The boolean from isBoundInFormEnvironment is boxed so that Scheme code receives
                // an object.
                return this.form.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
            }
            case 10: {
                this.form.addToFormDoAfterCreation(arg1);
                return Values.empty;
            }
            case 11: {
                this.form.sendError(arg1);
                return Values.empty;
            }
            case 12: {
                // Shows the error alert for the given exception object; see
                // Update_app.processException.
                this.form.processException(arg1);
                return Values.empty;
            }
            default: {
                return super.apply1(moduleMethod, arg1);
            }
        }
    }

    @Override
    public int match1(final ModuleMethod moduleMethod, final Object value1, final CallContext callContext) {
        // Selectors 3 and 5 refuse a non-Symbol argument with the first-position code; the other
        // one-argument selectors accept any value except 12, which is checked below.
        switch (moduleMethod.selector) {
            case 1: {
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            }
            case 3: {
                if (value1 instanceof Symbol) {
                    callContext.value1 = value1;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    return 0;
                }
                return -786431;
            }
            case 5: {
                if (value1 instanceof Symbol) {
                    callContext.value1 = value1;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    return 0;
                }
                return -786431;
            }
            case 10: {
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            }
            case 11: {
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            }
            case 12: {
                // Selector 12 matches only when the single argument is an Update_app instance.
                if (value1 instanceof Update_app) {
                    callContext.value1 = value1;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    return 0;
                }
                return -786431;
            }
            default: {
                return super.match1(moduleMethod, value1, callContext);
            }
        }
    }

    @Override
    public Object apply0(final ModuleMethod moduleMethod) throws Throwable {
        // Selectors 15, 17 and 20 to 23 call static property thunks and need no form; selectors
        // 16, 18, 19 and 25 call methods on the form instance.
        switch (moduleMethod.selector) {
            case 15: {
                // The thunk that returns Java null, which $define uses to set up the
                // *the-null-value* global.
                return Update_app.returnNull();
            }
            case 16: {
                this.form.$define();
                return Values.empty;
            }
            case 17: {
                return Update_app.setFormProperties();
            }
            case 18: {
                return this.form.Update_app$BackPressed();
            }
            case 19: {
                return this.form.Update_app$Initialize();
            }
            case 20: {
                return Update_app.setVerticalArrangementPropertiesInRepl();
            }
            case 21: {
                return Update_app.setVerticalArrangementProperties();
            }
            case 22: {
                return Update_app.setWebViewerPropertiesInRepl();
            }
            case 23: {
                return Update_app.setWebViewerProperties();
            }
            case 25: {
                return this.form.ExtendedWebViewer1$OnDownloadFinished();
            }
            default: {
                return super.apply0(moduleMethod);
            }
        }
    }

    @Override
    public int match0(final ModuleMethod moduleMethod, final CallContext callContext) {
        // A call with no arguments has nothing to store, so every listed selector only records the
        // procedure and sets pc to 0.
        switch (moduleMethod.selector) {
            case 15: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 16: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 17: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 18: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 19: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 20: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 21: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 22: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 23: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 25: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            default: {
                return super.match0(moduleMethod, callContext);
            }
        }
    }

    @Override
    public Object applyN(final ModuleMethod moduleMethod, final Object[] array) throws Throwable {
        // Selector 24 is the five-argument download handler; an array shorter than five elements
        // throws ArrayIndexOutOfBoundsException here.
        if (moduleMethod.selector == 24) {
            return this.form.ExtendedWebViewer1$OnDownloadNeeded(array[0], array[1], array[2], array[3], array[4]);
        }
        return super.applyN(moduleMethod, array);
    }

    @Override
    public int matchN(final ModuleMethod moduleMethod, final Object[] array, final CallContext callContext) {
        // The whole array is stored in values and pc is set to 5; the array length is not checked
        // at this point, so it is first indexed in applyN.
        if (moduleMethod.selector == 24) {
            callContext.values = array;
            callContext.proc = moduleMethod;
            callContext.pc = 5;
            return 0;
        }
        return super.matchN(moduleMethod, array, callContext);
    }
}
