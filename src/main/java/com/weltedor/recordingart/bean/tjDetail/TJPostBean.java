package com.weltedor.recordingart.bean.tjDetail;

import java.io.Serializable;

/**
 * An article (post) about an entry, listed on its detail page.
 */
public class TJPostBean implements Serializable {
}
