/*
 * Wraps a response as seven non-null strings (code, errStep, exception, moduleId, msg, params,
 * serviceName) plus a nullable PersonalInfoBean result. The seven strings are null-checked in the
 * setters, the constructor and copy, while result may be null everywhere. hashCode and equals
 * reach into result through PersonalInfoBean's own hashCode and equals, so two wrappers match only
 * when their nested profiles match too. The constructor order, which puts result last, fixes the
 * componentN numbering, the mask bits and the hashing order.
 */
package app.bean;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PersonalInfoResultBean implements Serializable {
    @NotNull
    private String code;
    @NotNull
    private String errStep;
    @NotNull
    private String exception;
    @NotNull
    private String moduleId;
    @NotNull
    private String msg;
    @NotNull
    private String params;
    @NotNull
    private String serviceName;

    /**
     * "<set-?>" is the parameter label reported when null is passed; the check throws before the
     * assignment, so the old value is kept.
     */
    public final void setCode(@NotNull String code) {
            Intrinsics.checkParameterIsNotNull(code, "<set-?>");
               this.code = code;
            }

            public final void setErrStep(@NotNull String errStep) {
            Intrinsics.checkParameterIsNotNull(errStep, "<set-?>");
               this.errStep = errStep;
            }

            public final void setException(@NotNull String exception) {
            Intrinsics.checkParameterIsNotNull(exception, "<set-?>");
               this.exception = exception;
            }

            public final void setModuleId(@NotNull String moduleId) {
            Intrinsics.checkParameterIsNotNull(moduleId, "<set-?>");
               this.moduleId = moduleId;
            }

            public final void setMsg(@NotNull String msg) {
            Intrinsics.checkParameterIsNotNull(msg, "<set-?>");
               this.msg = msg;
            }

            public final void setParams(@NotNull String params) {
            Intrinsics.checkParameterIsNotNull(params, "<set-?>");
               this.params = params;
            }

            public final void setServiceName(@NotNull String serviceName) {
            Intrinsics.checkParameterIsNotNull(serviceName, "<set-?>");
               this.serviceName = serviceName;
            }
    @NotNull
    public final String getCode() {
    return this.code;
    }

    @NotNull
    public final String getErrStep() {
    return this.errStep;
    }

    @NotNull
    public final String getException() {
    return this.exception;
    }

    @NotNull
    public final String getModuleId() {
    return this.moduleId;
    }

    @NotNull
    public final String getMsg() {
    return this.msg;
    }

    @NotNull
    public final String getParams() {
    return this.params;
    }

    /**
     * Returns null when no profile was given or it was cleared through setResult, so callers must
     * check before reading from it.
     */
    @Nullable
    public final PersonalInfoBean getResult() {
    return this.result;
    }

    @NotNull
    public final String getServiceName() {
    return this.serviceName;
    }

    /**
     * Has no null check, unlike the string setters, so passing null clears the nested profile.
     */
    public final void setResult(@Nullable PersonalInfoBean result) {
           this.result = result;
    }

    /**
     * The only nullable field in the class; it is declared after the methods that use it, which
     * does not affect their behaviour.
     */
    @Nullable
    private PersonalInfoBean result;

    /**
     * All seven string checks run before any assignment. result is stored as the given reference,
     * so later changes to that PersonalInfoBean show through this wrapper.
     */
    public PersonalInfoResultBean(@NotNull String code, @NotNull String errStep, @NotNull String exception, @NotNull String moduleId, @NotNull String msg, @NotNull String params, @NotNull String serviceName, @Nullable PersonalInfoBean result) {
        super();
        Intrinsics.checkParameterIsNotNull(code, "code");
        Intrinsics.checkParameterIsNotNull(errStep, "errStep");
        Intrinsics.checkParameterIsNotNull(exception, "exception");
        Intrinsics.checkParameterIsNotNull(moduleId, "moduleId");
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        Intrinsics.checkParameterIsNotNull(params, "params");
        Intrinsics.checkParameterIsNotNull(serviceName, "serviceName");
        this.code = code;
        this.errStep = errStep;
        this.exception = exception;
        this.moduleId = moduleId;
        this.msg = msg;
        this.params = params;
        this.serviceName = serviceName;
        this.result = result;
    }
    /**
     * component1 to component8 follow constructor order, ending with result as component8.
     */
    @NotNull
    public final String component1() {
    return this.code;
    }

    @NotNull
    public final String component2() {
    return this.errStep;
    }

    @NotNull
    public final String component3() {
    return this.exception;
    }

    @NotNull
    public final String component4() {
    return this.moduleId;
    }

    @NotNull
    public final String component5() {
    return this.msg;
    }

    @NotNull
    public final String component6() {
    return this.params;
    }

    @NotNull
    public final String component7() {
    return this.serviceName;
    }

    @Nullable
    public final PersonalInfoBean component8() {
    return this.result;
    }

    /**
     * result skips the null checks and is passed on as is, so a copy shares the source's
     * PersonalInfoBean instance unless another one is supplied.
     */
    @NotNull
    public final PersonalInfoResultBean copy(@NotNull String code, @NotNull String errStep, @NotNull String exception, @NotNull String moduleId, @NotNull String msg, @NotNull String params, @NotNull String serviceName, @Nullable PersonalInfoBean result) {
        Intrinsics.checkParameterIsNotNull(code, "code");
        Intrinsics.checkParameterIsNotNull(errStep, "errStep");
        Intrinsics.checkParameterIsNotNull(exception, "exception");
        Intrinsics.checkParameterIsNotNull(moduleId, "moduleId");
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        Intrinsics.checkParameterIsNotNull(params, "params");
        Intrinsics.checkParameterIsNotNull(serviceName, "serviceName");
        return new PersonalInfoResultBean(code, errStep, exception, moduleId, msg, params, serviceName, result);
    }

   // Each value whose bit is set in mask is taken from bean instead of the argument.
   public static PersonalInfoResultBean copy(PersonalInfoResultBean bean, String code, String errStep, String exception, String moduleId, String msg, String params, String serviceName, PersonalInfoBean result, int mask, Object marker)  {
      // Bits 1 to 64 select the seven strings in constructor order, and bit 128 selects result.
      // Mask 128 alone keeps the source's profile while taking every string from the arguments.
      if((mask & 1) != 0) {
         code = bean.code;
      }

      if((mask & 2) != 0) {
         errStep = bean.errStep;
      }

      if((mask & 4) != 0) {
         exception = bean.exception;
      }

      if((mask & 8) != 0) {
         moduleId = bean.moduleId;
      }

      if((mask & 16) != 0) {
         msg = bean.msg;
      }

      if((mask & 32) != 0) {
         params = bean.params;
      }

      if((mask & 64) != 0) {
         serviceName = bean.serviceName;
      }

      // When this bit is clear, a null result argument is accepted, because copy does not check
      // it; an unmasked null string, by contrast, throws.
      if((mask & 128) != 0) {
         result = bean.result;
      }

      return bean.copy(code, errStep, exception, moduleId, msg, params, serviceName, result);
   }

   @Override
   @NotNull
   public String toString() {
      // result is rendered through PersonalInfoBean.toString, so the nested profile appears
      // inline, or as "null" when absent.
      return "PersonalInfoResultBean(code=" + this.code + ", errStep=" + this.errStep + ", exception=" + this.exception + ", moduleId=" + this.moduleId + ", msg=" + this.msg + ", params=" + this.params + ", serviceName=" + this.serviceName + ", result=" + this.result + ")";
   }

   @Override
   public int hashCode() {
      String value = this.code;
      int codeHash;
      if(value != null) {
         codeHash = value.hashCode();
      } else {
         codeHash = 0;
      }

      value = this.errStep;
      int errStepHash;
      if(value != null) {
         errStepHash = value.hashCode();
      } else {
         errStepHash = 0;
      }

      value = this.exception;
      int exceptionHash;
      if(value != null) {
         exceptionHash = value.hashCode();
      } else {
         exceptionHash = 0;
      }

      value = this.moduleId;
      int moduleIdHash;
      if(value != null) {
         moduleIdHash = value.hashCode();
      } else {
         moduleIdHash = 0;
      }

      value = this.msg;
      int msgHash;
      if(value != null) {
         msgHash = value.hashCode();
      } else {
         msgHash = 0;
      }

      value = this.params;
      int paramsHash;
      if(value != null) {
         paramsHash = value.hashCode();
      } else {
         paramsHash = 0;
      }

      value = this.serviceName;
      int serviceNameHash;
      if(value != null) {
         serviceNameHash = value.hashCode();
      } else {
         serviceNameHash = 0;
      }

      // A null result contributes 0; otherwise its hash comes from PersonalInfoBean.hashCode over
      // all twelve of its values.
      PersonalInfoBean result = this.result;
      int resultHash;
      if(result != null) {
         resultHash = result.hashCode();
      } else {
         resultHash = 0;
      }

      // Folds eight parts with factor 31 in constructor order, with result added last and no
      // multiplier. If every string hashed to 0 and resultHash were 5, the total would be 5.
      return ((((((codeHash * 31 + errStepHash) * 31 + exceptionHash) * 31 + moduleIdHash) * 31 + msgHash) * 31 + paramsHash) * 31 + serviceNameHash) * 31 + resultHash;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      // The same reference gives true. Otherwise the other object must be a PersonalInfoResultBean
      // whose seven strings and result all match, with result compared via Intrinsics.areEqual, so
      // two null results count as equal.
      if(this != other) {
         if(other instanceof PersonalInfoResultBean) {
            PersonalInfoResultBean bean = (PersonalInfoResultBean)other;
            if(Intrinsics.areEqual(this.code, bean.code) && Intrinsics.areEqual(this.errStep, bean.errStep) && Intrinsics.areEqual(this.exception, bean.exception) && Intrinsics.areEqual(this.moduleId, bean.moduleId) && Intrinsics.areEqual(this.msg, bean.msg) && Intrinsics.areEqual(this.params, bean.params) && Intrinsics.areEqual(this.serviceName, bean.serviceName) && Intrinsics.areEqual(this.result, bean.result)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
