// Replaces part of the core runtime: one entry of the error table: an error code and its exception class.
package software.amazon.awssdk.core.protocol.json;

import software.amazon.awssdk.core.exception.SdkServiceException;

public class JsonErrorShapeMetadata {
    private String errorCode;
    private Class<? extends SdkServiceException> modeledClass;

    public JsonErrorShapeMetadata withErrorCode(String errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    public JsonErrorShapeMetadata withModeledClass(Class<? extends SdkServiceException> modeledClass) {
        this.modeledClass = modeledClass;
        return this;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public Class<? extends SdkServiceException> getModeledClass() {
        return modeledClass;
    }
}
