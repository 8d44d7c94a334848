/*
 * Common base for this client's response types, mirroring RedshiftRequest. Response builders
 * extend BuilderImpl and pass themselves up to AwsResponse on construction. Builder narrows
 * build() so that it returns a RedshiftResponse.
 */
package software.amazon.awssdk.services.redshift.model;

import software.amazon.awssdk.core.AwsResponse;

public abstract class RedshiftResponse extends AwsResponse {
    protected RedshiftResponse(Builder builder) {
        super(builder);
    }

    public interface Builder extends AwsResponse.Builder {
        @Override
        RedshiftResponse build();
    }

    protected static abstract class BuilderImpl extends AwsResponse.BuilderImpl implements Builder {
        protected BuilderImpl() {
        }

        protected BuilderImpl(RedshiftResponse response) {
            super(response);
        }
    }
}
