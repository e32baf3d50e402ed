package com.weltedor.recordingart.bean;

import java.io.Serializable;

/**
 * One forward (repost) of a log, listed in LogDetailBean.transferList; no field is read yet.
 */
public class TransferBean implements Serializable {
}
