package com.albezo.webservice.model.response;

import java.io.Serializable;

/**
 * The stored file of an upload.
 */
public class FileUploadResponse implements Serializable {
}
