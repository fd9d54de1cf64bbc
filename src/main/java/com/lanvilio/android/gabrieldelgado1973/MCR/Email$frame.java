/*
 * Dispatches calls made through gnu.expr ModuleMethod objects to methods of an Email form. The
 * target is chosen by the method's selector number and by how many arguments the call carries.
 * Each arity has a pair of methods: a matchN method that checks argument types, records the
 * arguments, procedure and arity in a CallContext and returns 0 to accept or a negative code to
 * refuse, and an applyN method that casts the arguments and makes the call. Selectors a pair does
 * not handle go to the ModuleBody superclass. Instance calls go through the form field, while
 * selector 15 and the property setters at 17 and 19 to 42 are static.
 */
package com.lanvilio.android.gabrieldelgado1973.MCR;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * One instance serves one form through its form field; the same selector number can appear in more
 * than one arity, so the arity of a call decides which applyN case runs.
 */
public class Email$frame extends ModuleBody {
    /**
     * The form instance that calls are forwarded to. Every case that reads it fails with a
     * NullPointerException until it is set. The static property thunks never touch it.
     */
    Email form;

    @Override
    public Object apply1 (ModuleMethod moduleMethod, Object value1) throws Throwable {
        // Selectors here are 1, 3, 5, 10, 11 and 12; any other selector falls to the superclass.
        switch (moduleMethod.selector) {
            case 1:
                this.form.androidLogForm(value1);
                // Values.empty is the no-value result handed back for form methods that return
                // nothing.
                return Values.empty;
            case 3:
                {
                    Symbol symbol;
                    try {
                        // A value that is not a Symbol makes the cast throw; it is rethrown as
                        // WrongType naming the procedure and argument position 1, so the error
                        // names the procedure being called.
                        symbol = (Symbol)(value1);
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 1, value1);
                    }
                    return (this.form.lookupInFormEnvironment(symbol));
                }
            case 5:
                {
                    Symbol symbol;
                    try {
                        symbol = (Symbol)(value1);
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "is-bound-in-form-environment", 1, value1);
                    }
                    // The primitive boolean is boxed to the shared Boolean constants because
                    // apply1 must return an Object.
                    return (this.form.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE);
                }
            case 10:
                this.form.addToFormDoAfterCreation(value1);
                return Values.empty;
            case 11:
                this.form.sendError(value1);
                return Values.empty;
            case 12:
                this.form.processException(value1);
                return Values.empty;
            default:
                // Unknown one-argument selectors are passed up unchanged so the superclass can
                // handle or reject them.
                return super.apply1(moduleMethod, value1);
        }
    }

    @Override
    public int match1 (ModuleMethod moduleMethod, Object value1, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 1:
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 3:
                // The Symbol check here mirrors the cast in apply1, so an accepted call does not
                // fail that cast later.
                if (value1 instanceof Symbol) {
                    callContext.value1 = value1;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    return 0;
                }
                return -786431;
            case 5:
                if (value1 instanceof Symbol) {
                    callContext.value1 = value1;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    return 0;
                }
                return -786431;
            case 10:
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 11:
                callContext.value1 = value1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 12:
                // Selector 12 accepts only an Email instance; any other value gets the same code
                // as the other first-argument refusals.
                if (value1 instanceof Email) {
                    callContext.value1 = value1;
                    callContext.proc = moduleMethod;
                    callContext.pc = 1;
                    return 0;
                }
                return -786431;
        }
        // Selectors not listed here, including those handled only in other arities, are decided by
        // the superclass.
        return super.match1(moduleMethod, value1, callContext);
    }

    @Override
    public Object apply2 (ModuleMethod moduleMethod, Object value1, Object value2) throws Throwable {
        switch (moduleMethod.selector) {
            case 2:
                {
                    Symbol symbol;
                    try {
                        symbol = (Symbol)(value1);
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 1, value1);
                    }
                    this.form.addToFormEnvironment(symbol,value2);
                    return Values.empty;
                }
            // Selector 3 also appears in apply1; a two-argument call reaches this case and passes
            // value2 as the extra argument to the two-parameter overload.
            case 3:
                {
                    Symbol symbol;
                    try {
                        symbol = (Symbol)(value1);
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 1, value1);
                    }
                    return this.form.lookupInFormEnvironment(symbol,value2);
                }
            case 6:
                {
                    Symbol symbol;
                    try {
                        symbol = (Symbol)(value1);
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-global-var-environment", 1, value1);
                    }
                    this.form.addToGlobalVarEnvironment(symbol,value2);
                    return Values.empty;
                }
            case 7:
                this.form.addToEvents(value1,value2);
                return Values.empty;
            case 9:
                this.form.addToGlobalVars(value1,value2);
                return Values.empty;
            case 14:
                // The handler found by the form is returned directly as the call's result, with no
                // conversion.
                return this.form.lookupHandler(value1,value2);
        }
        return super.apply2(moduleMethod, value1, value2);
    }

    @Override
    public int match2 (ModuleMethod moduleMethod, Object value1, Object value2, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 2:
                if (value1 instanceof Symbol) {
                    callContext.value1 = value1;
                    callContext.value2 = value2;
                    callContext.proc = moduleMethod;
                    callContext.pc = 2;
                    return 0;
                }
                return -786431;
            case 3:
                if (value1 instanceof Symbol) {
                    callContext.value1 = value1;
                    callContext.value2 = value2;
                    callContext.proc = moduleMethod;
                    callContext.pc = 2;
                    return 0;
                }
                return -786431;
            case 6:
                if (value1 instanceof Symbol) {
                    callContext.value1 = value1;
                    callContext.value2 = value2;
                    callContext.proc = moduleMethod;
                    callContext.pc = 2;
                    return 0;
                }
                return -786431;
            case 7:
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 9:
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 14:
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
        }
        return super.match2(moduleMethod, value1, value2, callContext);
    }

    @Override
    public Object apply4 (ModuleMethod moduleMethod, Object value1, Object value2, Object value3, Object value4) throws Throwable {
        // Runs the four-argument procedures: selector 8 forwards all four values untouched, and
        // selector 13 casts each one before calling dispatchEvent.
        switch (moduleMethod.selector) {
            case 8:
                this.form.addToComponents(value1,value2,value3,value4);
                return Values.empty;
            case 13:
                {
                    // The casts run in order from value1 to value4, so only the first bad argument
                    // is reported, with its position in the WrongType.
                    Component component;
                    try {
                        component = (Component)(value1);
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 1, value1);
                    }
                    String componentName;
                    try {
                        componentName = (String)(value2);
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 2, value2);
                    }
                    String eventName;
                    try {
                        eventName = (String)(value3);
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 3, value3);
                    }
                    Object[] args;
                    try {
                        args = (Object[])(value4);
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 4, value4);
                    }
                    // The boolean from dispatchEvent is boxed to Boolean.TRUE or Boolean.FALSE for
                    // the Object return.
                    return (this.form.dispatchEvent(component,componentName,eventName,args) ? Boolean.TRUE : Boolean.FALSE);
                }
        }
        return super.apply4(moduleMethod, value1, value2, value3, value4);
    }

    @Override
    public int match4 (ModuleMethod moduleMethod, Object value1, Object value2, Object value3, Object value4, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 8:
                callContext.value1 = value1;
                callContext.value2 = value2;
                callContext.value3 = value3;
                callContext.value4 = value4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            case 13:
                // Each value is stored in callContext before the next is checked, and the refusal
                // code rises by one per position: -786431 for the first, -786430 for the second,
                // -786429 for the third, -786428 for the fourth. For example, an Email, a
                // Component and then a non-String third value return -786429, with value1 and
                // value2 already stored but proc and pc untouched.
                if (value1 instanceof Email) {
                    callContext.value1 = value1;
                    if (value2 instanceof Component) {
                        callContext.value2 = value2;
                        if (value3 instanceof String) {
                            callContext.value3 = value3;
                            if (value4 instanceof String) {
                                callContext.value4 = value4;
                                callContext.proc = moduleMethod;
                                callContext.pc = 4;
                                return 0;
                            }
                            return -786428;
                        }
                        return -786429;
                    }
                    return -786430;
                }
                return -786431;
        }
        return super.match4(moduleMethod, value1, value2, value3, value4, callContext);
    }

    @Override
    public Object apply0 (ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            // Zero-argument procedures. Most are static property thunks that do not need form.
            // Selectors 16, 18 and 43 call instance methods and so need form set.
            case 15:
                // returnNull is static, so this selector works even before form is set.
                return Email.returnNull();
            case 16:
                // $define is called on the form instance and has no result, so Values.empty is
                // returned in its place.
                this.form.$define();
                return Values.empty;
            case 17:
                return Email.setFormProperties();
            case 18:
                // The back-pressed handler's return value is passed through as the call's result.
                return this.form.Email$BackPressed();
            case 19:
                return Email.setVerticalArrangementPropertiesInRepl();
            case 20:
                return Email.setVerticalArrangementProperties();
            case 21:
                return Email.setLblNamePropertiesInRepl();
            case 22:
                return Email.setLblNameProperties();
            case 23:
                return Email.setTxtNamePropertiesInRepl();
            case 24:
                return Email.setTxtNameProperties();
            case 25:
                return Email.setLblEmailPropertiesInRepl();
            case 26:
                return Email.setLblEmailProperties();
            case 27:
                return Email.setTxtEmailPropertiesInRepl();
            case 28:
                return Email.setTxtEmailProperties();
            case 29:
                return Email.setLblPhonePropertiesInRepl();
            case 30:
                return Email.setLblPhoneProperties();
            case 31:
                return Email.setTxtPhonePropertiesInRepl();
            case 32:
                return Email.setTxtPhoneProperties();
            case 33:
                return Email.setLblSubjectPropertiesInRepl();
            case 34:
                return Email.setLblSubjectProperties();
            case 35:
                return Email.setTxtSubjectPropertiesInRepl();
            case 36:
                return Email.setTxtSubjectProperties();
            case 37:
                return Email.setLblMessagePropertiesInRepl();
            case 38:
                return Email.setLblMessageProperties();
            case 39:
                return Email.setTxtMessagePropertiesInRepl();
            case 40:
                return Email.setTxtMessageProperties();
            case 41:
                return Email.setBtnSendPropertiesInRepl();
            case 42:
                return Email.setBtnSendProperties();
            case 43:
                // The click handler for the send button runs on the form instance, so form must be
                // set before this selector is applied.
                return this.form.btn_SEND$Click();
        }
        return super.apply0(moduleMethod);
    }

    @Override
    public int match0 (ModuleMethod moduleMethod, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 15:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 16:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 17:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 18:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 19:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 20:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 21:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 22:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 23:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 24:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 25:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 26:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 27:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 28:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 29:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 30:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 31:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 32:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 33:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 34:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 35:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 36:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 37:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 38:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 39:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 40:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 41:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 42:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 43:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
        }
        // Any zero-argument selector outside 15 to 43 is left to the superclass to accept or
        // refuse.
        return super.match0(moduleMethod, callContext);
    }
}
