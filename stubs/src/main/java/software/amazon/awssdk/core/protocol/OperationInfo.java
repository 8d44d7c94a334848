// Replaces part of the core runtime: the fixed HTTP shape of one operation.
package software.amazon.awssdk.core.protocol;

import software.amazon.awssdk.core.http.HttpMethodName;

public final class OperationInfo {
    private final Protocol protocol;
    private final String requestUri;
    private final HttpMethodName httpMethodName;
    private final String operationIdentifier;
    private final boolean hasPayloadMembers;

    private OperationInfo(Builder builder) {
        this.protocol = builder.protocol;
        this.requestUri = builder.requestUri;
        this.httpMethodName = builder.httpMethodName;
        this.operationIdentifier = builder.operationIdentifier;
        this.hasPayloadMembers = builder.hasPayloadMembers;
    }

    public Protocol protocol() {
        return protocol;
    }

    public String requestUri() {
        return requestUri;
    }

    public HttpMethodName httpMethodName() {
        return httpMethodName;
    }

    /** The X-Amz-Target value of a JSON 1.1 operation, such as "Service.Operation". */
    public String operationIdentifier() {
        return operationIdentifier;
    }

    public boolean hasPayloadMembers() {
        return hasPayloadMembers;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private Protocol protocol;
        private String requestUri;
        private HttpMethodName httpMethodName;
        private String operationIdentifier;
        private boolean hasPayloadMembers;

        private Builder() {
        }

        public Builder protocol(Protocol protocol) {
            this.protocol = protocol;
            return this;
        }

        public Builder requestUri(String requestUri) {
            this.requestUri = requestUri;
            return this;
        }

        public Builder httpMethodName(HttpMethodName httpMethodName) {
            this.httpMethodName = httpMethodName;
            return this;
        }

        public Builder operationIdentifier(String operationIdentifier) {
            this.operationIdentifier = operationIdentifier;
            return this;
        }

        /** No operation here has a streamed payload member; the flag is accepted and not kept. */
        public Builder hasExplicitPayloadMember(boolean hasExplicitPayloadMember) {
            return this;
        }

        public Builder hasPayloadMembers(boolean hasPayloadMembers) {
            this.hasPayloadMembers = hasPayloadMembers;
            return this;
        }

        public OperationInfo build() {
            return new OperationInfo(this);
        }
    }
}
