package com.weltedor.recordingart.bean.tjDetail;

import java.io.Serializable;

/**
 * A schedule (plan) an entry belongs to, listed on its detail page.
 */
public class TJScheduleBean implements Serializable {
}
