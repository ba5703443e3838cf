package com.talnevex.playersdk.ivx.api.responses;

/**
 * Common parent of the response models.
 */
@Deprecated
public class BaseResponse {
}
